/*
 * Binds one period-change row from a MenstrualChangesBean: it sets the date and the day text,
 * places a guideline from the bean's percentage, and tints the bar view yellow for exception rows.
 * Unlike the cycle row, the guideline position is mirrored and shifted rather than used as given.
 */
package app.adapter.provider;

import flc.ast.R;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.MenstrualChangesBean;

public final class MenstruationChangeItemProvider extends BaseItemProvider {

    @Override
    public int getLayoutId() {
        return R.layout.item_menstruation_change;
    }

    @Override
    public int getItemViewType() {
        return 1;
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, Object o) {
        MenstrualChangesBean bean = (MenstrualChangesBean) o;

        baseViewHolder.setText(R.id.tvPeriodDate, bean.getDate());
        Guideline guideline = baseViewHolder.getView(R.id.glPeriod);
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) guideline.getLayoutParams();
        // The percentage is mirrored and moved 0.2 further along: 0.5 gives 1 - 0.5 + 0.2 = 0.7,
        // 1.0 gives 0.2, and 0.1 gives 1.1, which is past the parent's end.
        layoutParams.guidePercent = 1 - bean.getPercentage() + .2f;
        guideline.setLayoutParams(layoutParams);


        baseViewHolder.setText(R.id.tvPeriodDays, bean.getContent());
        // Only exception rows get the yellow tint on this view; other rows clear it, since a
        // recycled holder may still carry it.
        if (bean.isException()) {
            View view = baseViewHolder.getView(R.id.vBar);
            view.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#FFE866")));
        } else {
            View view = baseViewHolder.getView(R.id.vBar);
            view.setBackgroundTintList(null);
        }
    }
}
