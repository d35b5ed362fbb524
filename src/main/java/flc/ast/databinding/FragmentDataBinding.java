/*
 * Holds the views of a page built around two MPAndroidChart bar charts, three recycler lists,
 * ConstraintLayout guidelines and a group, legend rows, and many text views for averages,
 * differences, titles and empty-state messages. The constructor stores each view passed in into a
 * public final field. It tells ViewDataBinding that no local fields are observed. Only
 * mClickListener stays assignable after construction. Subclasses locate the views and must pass
 * them in parameter order.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.BarChart;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;

public abstract class FragmentDataBinding extends ViewDataBinding {
    /**
     * Not final: the implementation stores the click listener variable here.
     */
    public View.OnClickListener mClickListener;
    /**
     * Both charts share the BarChart type, so the constructor cannot catch flowChart and painChart
     * being passed in swapped order.
     */
    public final BarChart flowChart;
    public final BarChart painChart;
    public final ConstraintLayout titleLayout;
    /**
     * The two event containers come from the stark library and are distinct types,
     * StkEvent1Container and StkEvent5Container.
     */
    public final StkEvent1Container eventContainer1;
    public final StkEvent5Container eventContainer5;
    public final FrameLayout cycleChangeLayout;
    public final FrameLayout cycleChartLayout;
    /**
     * A ConstraintLayout Group draws nothing itself; setting its visibility changes every view it
     * references in the layout at once.
     */
    public final Group cycleDiffLayout;
    /**
     * Guidelines are invisible anchors in a ConstraintLayout, and moving one, for example with
     * setGuidelinePercent, repositions the views constrained to it. The cycle pair and the period
     * pair are each a min and a max.
     */
    public final Guideline cycleMinGuideline;
    public final Guideline cycleMaxGuideline;
    /**
     * A HorizontalScrollView scrolls content wider than the screen sideways and holds a single
     * direct child.
     */
    public final HorizontalScrollView periodChartLayout;
    public final AppCompatImageView cycleStatusImage;
    public final LinearLayout colorLegendLayout;
    public final LinearLayout flowLegendLayout;
    public final LinearLayout painLegendLayout;
    public final LinearLayout periodRangeLayout;
    public final Guideline periodMinGuideline;
    public final Guideline periodMaxGuideline;
    /**
     * The binding only stores these lists. The page must give each an adapter and a layout manager
     * before it shows anything.
     */
    public final RecyclerView colorRecycler;
    public final RecyclerView cycleChangeRecycler;
    public final RecyclerView periodChangeRecycler;
    public final TextView analysisView;
    public final TextView averageCycleText;
    public final TextView averagePeriodText;
    public final TextView colorEmptyText;
    public final TextView colorTitleText;
    public final TextView cycleDiffEmptyText;
    public final TextView cycleDiffLabelText;
    public final TextView cycleDiffText;
    public final TextView cycleDifferenceText;
    public final TextView cycleEmptyText;
    /**
     * Despite its name this is a TextView, so it takes text rather than acting as a container.
     */
    public final TextView cycleRangeLayout;
    public final TextView flowEmptyText;
    public final TextView flowTitleText;
    public final TextView lastCycleText;
    public final TextView lastTimeText;
    public final TextView painEmptyText;
    public final TextView painTitleText;
    public final TextView percentageText;
    public final TextView periodDifferenceText;
    public final TextView periodEmptyText;
    public final TextView titleHintText;
    public final TextView titleText;

    /**
     * Parameters map one-to-one onto the same-named fields. Most are TextViews, so two passed in
     * the wrong order compile and put text into the wrong view without any error.
     */
    public FragmentDataBinding(DataBindingComponent _bindingComponent, View _root,
            BarChart flowChart, BarChart painChart, ConstraintLayout titleLayout,
            StkEvent1Container eventContainer1, StkEvent5Container eventContainer5,
            FrameLayout cycleChangeLayout, FrameLayout cycleChartLayout, Group cycleDiffLayout,
            Guideline cycleMinGuideline, Guideline cycleMaxGuideline,
            HorizontalScrollView periodChartLayout, AppCompatImageView cycleStatusImage,
            LinearLayout colorLegendLayout, LinearLayout flowLegendLayout,
            LinearLayout painLegendLayout, LinearLayout periodRangeLayout,
            Guideline periodMinGuideline, Guideline periodMaxGuideline, RecyclerView colorRecycler,
            RecyclerView cycleChangeRecycler, RecyclerView periodChangeRecycler, TextView analysisView,
            TextView averageCycleText, TextView averagePeriodText, TextView colorEmptyText,
            TextView colorTitleText, TextView cycleDiffEmptyText, TextView cycleDiffLabelText,
            TextView cycleDiffText, TextView cycleDifferenceText, TextView cycleEmptyText,
            TextView cycleRangeLayout, TextView flowEmptyText, TextView flowTitleText,
            TextView lastCycleText, TextView lastTimeText, TextView painEmptyText,
            TextView painTitleText, TextView percentageText, TextView periodDifferenceText,
            TextView periodEmptyText, TextView titleHintText, TextView titleText) {
        // Casting to Object selects the ViewDataBinding constructor that takes an Object
        // component. The 0 says this binding observes no fields, so no change callbacks are
        // registered.
        super((Object) _bindingComponent, _root, 0);
        this.flowChart = flowChart;
        this.painChart = painChart;
        this.titleLayout = titleLayout;
        this.eventContainer1 = eventContainer1;
        this.eventContainer5 = eventContainer5;
        this.cycleChangeLayout = cycleChangeLayout;
        this.cycleChartLayout = cycleChartLayout;
        this.cycleDiffLayout = cycleDiffLayout;
        this.cycleMinGuideline = cycleMinGuideline;
        this.cycleMaxGuideline = cycleMaxGuideline;
        this.periodChartLayout = periodChartLayout;
        this.cycleStatusImage = cycleStatusImage;
        this.colorLegendLayout = colorLegendLayout;
        this.flowLegendLayout = flowLegendLayout;
        this.painLegendLayout = painLegendLayout;
        this.periodRangeLayout = periodRangeLayout;
        this.periodMinGuideline = periodMinGuideline;
        this.periodMaxGuideline = periodMaxGuideline;
        this.colorRecycler = colorRecycler;
        this.cycleChangeRecycler = cycleChangeRecycler;
        this.periodChangeRecycler = periodChangeRecycler;
        this.analysisView = analysisView;
        this.averageCycleText = averageCycleText;
        this.averagePeriodText = averagePeriodText;
        this.colorEmptyText = colorEmptyText;
        this.colorTitleText = colorTitleText;
        this.cycleDiffEmptyText = cycleDiffEmptyText;
        this.cycleDiffLabelText = cycleDiffLabelText;
        this.cycleDiffText = cycleDiffText;
        this.cycleDifferenceText = cycleDifferenceText;
        this.cycleEmptyText = cycleEmptyText;
        this.cycleRangeLayout = cycleRangeLayout;
        this.flowEmptyText = flowEmptyText;
        this.flowTitleText = flowTitleText;
        this.lastCycleText = lastCycleText;
        this.lastTimeText = lastTimeText;
        this.painEmptyText = painEmptyText;
        this.painTitleText = painTitleText;
        this.percentageText = percentageText;
        this.periodDifferenceText = periodDifferenceText;
        this.periodEmptyText = periodEmptyText;
        this.titleHintText = titleHintText;
        this.titleText = titleText;
    }
}
