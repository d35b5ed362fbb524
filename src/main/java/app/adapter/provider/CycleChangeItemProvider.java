/*
 * Binds one cycle-change row of a list: it reads a CycleChangeBean, places a guideline at the
 * bean's percentage and styles the days pill. The adapter's label field is shared by every row:
 * the first bind that finds it empty fills it with the current-cycle string, and each row then
 * compares its content against it. Styling makes two passes over the same view, first a tint
 * chosen by the exception flag and then a background and text colour chosen by the label match.
 */
package app.adapter.provider;

import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.R;
import flc.ast.adapter.CycleChangeAdapter;
import flc.ast.bean.CycleChangeBean;

public final class CycleChangeItemProvider extends BaseItemProvider {

    /**
     * Owner of the shared label that marks the current-cycle row; this provider writes it when it
     * is empty.
     */
    public final CycleChangeAdapter adapter;

    public CycleChangeItemProvider(CycleChangeAdapter adapter) {
        super();
        this.adapter = adapter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_cycle_change;
    }

    @Override
    public int getItemViewType() {
        // The view type this provider answers for; items of type 1 are bound here.
        return 1;
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, Object o) {
        CycleChangeBean bean = (CycleChangeBean) o;
        // The label is filled once from resources, so every later row compares against the same
        // string.
        if (TextUtils.isEmpty(adapter.label)) {
            adapter.label = context.getString(R.string.current_cycle);
        }

        baseViewHolder.setText(R.id.tvStartTime, bean.getDate());
        Guideline guideline = baseViewHolder.getView(R.id.glCycle);
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) guideline.getLayoutParams();
        // guidePercent is a fraction of the parent's size, e.g. 0.3 places the guideline 30%
        // along.
        layoutParams.guidePercent = bean.getPercentage();
        // Setting the params back requests a new layout; changing the field alone would not move
        // the guideline.
        guideline.setLayoutParams(layoutParams);


        baseViewHolder.setText(R.id.tvCycleDays, bean.getContent());
        baseViewHolder.setText(R.id.tvCycleDetails, bean.getDetails());
        // The exception tint is applied first; a matching label below then replaces the background
        // resource and sets the text colour. Other rows get the layout's tint, background and
        // colour back, since a recycled holder may still show another row's.
        if (bean.isException()) {
            TextView textView = baseViewHolder.getView(R.id.tvCycleDays);
            int color = ContextCompat.getColor(context, R.color.cycle_abnormal);
            textView.setBackgroundTintList(ColorStateList.valueOf(color));
        } else {
            TextView textView = baseViewHolder.getView(R.id.tvCycleDays);
            textView.setBackgroundTintList(null);
        }

        // getContent() must not be null here, since equals is called on it.
        if (bean.getContent().equals(adapter.label)) {
            TextView textView = baseViewHolder.getView(R.id.tvCycleDays);
            textView.setBackgroundResource(R.drawable.bg_current_cycle);
            int color = ContextCompat.getColor(context, R.color.current_cycle_text);
            textView.setTextColor(color);
        } else {
            TextView textView = baseViewHolder.getView(R.id.tvCycleDays);
            textView.setBackgroundResource(R.drawable.bg_pill);
            textView.setTextColor(ContextCompat.getColor(context, R.color.text_main));
        }
    }
}
