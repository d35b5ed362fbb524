/*
 * Binds movie resource beans for a home list: each row loads the bean's thumbnail URL with Glide
 * into ivImage and shows its name in tvName, using the item_home_hot layout. Only one provider is
 * added, so all rows look alike.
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

public class HomeHotAdapter extends StkProviderMultiAdapter<StkResBeanExtraData<StkResMovieExtra>> {
    public HomeHotAdapter() {

        addItemProvider(new BaseItemProvider() {
            @Override
            public int getItemViewType() {
                return 1;
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_home_hot;
            }

            @Override
            public void convert(@NonNull BaseViewHolder baseViewHolder, Object o) {
                // The raw-typed bean is held as its StkResBean supertype; only the base thumbnail
                // and name are read, and the movie extra data is not used here.
                StkResBean itemData = (StkResBeanExtraData) o;
                // Glide loads asynchronously into the reused row view, using the provider's
                // context.
                Glide.with(getContext()).load(itemData.getThumbUrl()).into((ImageView) baseViewHolder.getView(R.id.ivImage));
                baseViewHolder.setText(R.id.tvName, itemData.getName());
            }
        });
    }
}
