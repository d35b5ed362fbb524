/*
 * Shows a list of plain strings, putting each one into the tvText view of the item_history layout
 * through one item provider.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import hfel.jqys.moxk.R;

import com.chad.library.adapter.base.provider.BaseItemProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class HistoryAdapter extends StkProviderMultiAdapter<String> {
    public HistoryAdapter() {

        // The only provider added, so view type 1 is the one row type and every row uses
        // item_history.
        addItemProvider(new BaseItemProvider() {
            @Override
            public int getItemViewType() {
                return 1;
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_history;
            }

            @Override
            public void convert(@NonNull BaseViewHolder baseViewHolder, Object o) {
                // The cast assumes each item is a String, matching the adapter's type parameter.
                baseViewHolder.setText(R.id.tvText, (String) o);
            }
        });
    }
}
