/*
 * Level-picker grid in which each TvActorBean shows its id as a level number. Levels beyond the
 * player's saved progress show a lock icon in place of the number. The progress counter is read
 * from GtPrefUtil on every bind, using the TV or the actor counter depending on guessType.
 */
package com.valtaza.guesstv.lib.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valtaza.guesstv.lib.module.bean.TvActorBean;
import com.valtaza.guesstv.lib.module.constant.GuessType;
import com.valtaza.guesstv.lib.module.util.GtPrefUtil;

import hfel.jqys.moxk.R;

import com.chad.library.adapter.base.provider.BaseItemProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class SelPassAdapter extends StkProviderMultiAdapter<TvActorBean> {

    /**
     * Public and mutable. Changing it has no effect on cells already shown until the list is bound
     * again.
     */
    public GuessType guessType;

    public SelPassAdapter(int spanCount, @NonNull GuessType guessType) {
        super(spanCount);
        addItemProvider(new SelPassProvider());
        this.guessType = guessType;
    }

    public class SelPassProvider extends BaseItemProvider {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_gt_sel_pass;
        }

        @Override
        public void convert(BaseViewHolder helper, Object data) {
            TvActorBean item = (TvActorBean) data;
            TextView tvNumber = helper.getView(R.id.tvNumber);
            ImageView ivLock = helper.getView(R.id.ivLock);
            tvNumber.setText(String.valueOf(item.id));
            // Read fresh for each cell, so progress saved elsewhere shows up once the adapter is
            // redrawn.
            int remainPass = guessType == GuessType.TV ? GtPrefUtil.getTvPass() : GtPrefUtil.getActorPass();
            // A level is unlocked when its id is at most the saved pass. With a saved pass of 3,
            // ids 1 to 3 show their numbers and id 4 shows the lock.
            if (remainPass >= item.id) {
                tvNumber.setVisibility(View.VISIBLE);
                ivLock.setVisibility(View.GONE);
            } else {
                tvNumber.setVisibility(View.GONE);
                ivLock.setVisibility(View.VISIBLE);
            }
        }
    }
}
