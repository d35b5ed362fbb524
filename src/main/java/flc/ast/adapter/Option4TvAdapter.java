/*
 * Lists TvActorBean options, showing each actor's name in tvOption of the item_option4 layout over
 * the xyxjxk1 background. One provider serves every row.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valtaza.guesstv.lib.module.bean.TvActorBean;

import hfel.jqys.moxk.R;

import com.chad.library.adapter.base.provider.BaseItemProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class Option4TvAdapter extends StkProviderMultiAdapter<TvActorBean> {
    public Option4TvAdapter() {

        addItemProvider(new BaseItemProvider() {
            @Override
            public int getItemViewType() {
                return 1;
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_option4;
            }

            @Override
            public void convert(@NonNull BaseViewHolder baseViewHolder, Object o) {
                // Only the name field of the bean is shown.
                baseViewHolder.setText(R.id.tvOption, ((TvActorBean) o).name);
                // The background is set on every bind, so a reused row always starts from xyxjxk1
                // whatever it showed before.
                baseViewHolder.setBackgroundResource(R.id.tvOption, R.drawable.xyxjxk1);
            }
        });
    }
}
