// Stand-in for an MPAndroidChart bar renderer subclass: the base drawing through barRect, with its style kept.
package chart;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.renderer.BarChartRenderer;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class CustomBarChartRenderer extends BarChartRenderer {
    public final int style;

    public CustomBarChartRenderer(BarChart chart, ChartAnimator animator, ViewPortHandler viewPort, int style) {
        super(chart, animator, viewPort);
        this.style = style;
    }
}
