/*
 * Holds the row of answer slots. Each GuessSelOption stays empty until fillOption drops a picked
 * GuessOption into it, and a bound cell shows that option's content or a blank. Callers use
 * isAllFilled to learn when every non-null slot holds an option. Only after that should they call
 * getAnswer, which joins the slot contents in list order.
 */
package com.valtaza.guesstv.lib.ui.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valtaza.guesstv.lib.module.bean.GuessOption;
import com.valtaza.guesstv.lib.module.bean.GuessSelOption;

import hfel.jqys.moxk.R;

import java.util.List;

import com.chad.library.adapter.base.provider.BaseItemProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class GuessSelOptionAdapter extends StkProviderMultiAdapter<GuessSelOption> {

    public GuessSelOptionAdapter() {
        super(1);
        addItemProvider(new GuessSelOptionProvider());
    }

    public class GuessSelOptionProvider extends BaseItemProvider {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_gt_sel_option;
        }

        @Override
        public void convert(BaseViewHolder helper, Object data) {
            GuessSelOption item = (GuessSelOption) data;
            TextView tvOption = helper.getView(R.id.tvOption);
            // An empty slot binds to an empty string, so a recycled cell never keeps the text of
            // an earlier option.
            tvOption.setText(item.option != null ? item.option.content : "");
        }
    }

    /**
     * Scans left to right and fills only the first empty slot. When no slot is empty, nothing is
     * placed, but the whole row is still redrawn.
     */
    public void fillOption(@NonNull GuessOption option) {
        List<GuessSelOption> list = getData();
        for (GuessSelOption selOption : list) {
            if (selOption != null && selOption.option == null) {
                selOption.option = option;
                break;
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Precondition: every non-null slot must already hold an option, as isAllFilled reports. An
     * empty slot would fail when its content is read. Example: slots holding contents A, B and C
     * in that order give "ABC".
     */
    public String getAnswer() {
        List<GuessSelOption> list = getData();
        StringBuilder sb = new StringBuilder();
        for (GuessSelOption option : list) {
            if (option == null)
                continue;
            sb.append(option.option.content);
        }
        return sb.toString();
    }

    /**
     * A null entry is skipped, not treated as empty. An empty list also returns true.
     */
    public boolean isAllFilled() {
        List<GuessSelOption> list = getData();
        for (GuessSelOption option : list) {
            if (option != null && option.option == null)
                return false;
        }
        return true;
    }
}
