/*
 * Binds movie resource beans for a home list in the same way as HomeHotAdapter, differing only in
 * the item_home_new layout: Glide loads the thumbnail URL into ivImage and tvName shows the name.
 * One provider serves every row.
 */
package flc.ast.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import hfel.jqys.moxk.R;

import com.chad.library.adapter.base.provider.BaseItemProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.bean.StkResBean;
import stark.common.bean.StkResBeanExtraData;
import stark.common.bean.StkResMovieExtra;

public class HomeNewAdapter extends StkProviderMultiAdapter<StkResBeanExtraData<StkResMovieExtra>> {
    public HomeNewAdapter() {

        addItemProvider(new BaseItemProvider() {
            @Override
            public int getItemViewType() {
                return 1;
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_home_new;
            }

            @Override
            public void convert(@NonNull final BaseViewHolder baseViewHolder, final Object o) {
                // Only the StkResBean fields thumbnail URL and name are read, so the movie extra
                // data is ignored.
                StkResBean itemData = (StkResBeanExtraData) o;
                // The image request is bound to the provider's context and loads into the recycled
                // row's image view.
                Glide.with(getContext()).load(itemData.getThumbUrl()).into((ImageView) baseViewHolder.getView(R.id.ivImage));
                baseViewHolder.setText(R.id.tvName, itemData.getName());
            }
        });
    }
}
