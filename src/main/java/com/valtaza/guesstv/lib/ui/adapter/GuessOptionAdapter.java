/*
 * Grid adapter for the game's answer options. Its single provider binds each GuessOption to a text
 * cell and hides the cell while the option is selected. A chosen option therefore disappears from
 * the grid for as long as it sits in an answer slot.
 */
package com.valtaza.guesstv.lib.ui.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valtaza.guesstv.lib.module.bean.GuessOption;

import hfel.jqys.moxk.R;

import com.chad.library.adapter.base.provider.BaseItemProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class GuessOptionAdapter extends StkProviderMultiAdapter<GuessOption> {

    public GuessOptionAdapter(int spanCount) {
        super(spanCount);
        addItemProvider(new GuessOptionProvider());
    }

    public class GuessOptionProvider extends BaseItemProvider {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_gt_option;
        }

        @Override
        public void convert(BaseViewHolder helper, Object data) {
            GuessOption item = (GuessOption) data;
            TextView tvOption = helper.getView(R.id.tvOption);
            tvOption.setText(item.content);
            // The activity sets the selected flag and then notifies this adapter. This line is
            // what turns that flag into the option vanishing from the grid or reappearing.
            tvOption.setVisibility(item.isSelected() ? View.GONE : View.VISIBLE);
        }
    }
}
