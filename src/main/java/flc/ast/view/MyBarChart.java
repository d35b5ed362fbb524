package flc.ast.view;

import chart.CustomBarChartRenderer;

import android.content.Context;
import android.graphics.RectF;

import com.github.mikephil.charting.charts.BarChart;

public class MyBarChart extends BarChart {
    public MyBarChart(Context context) {
        super(context);
    }

    @Override
    public final void init() {
        super.init();
        // The renderer is swapped in after super.init() so it replaces the one the base setup
        // installs; barRect is given a fresh RectF before the renderer is used.
        CustomBarChartRenderer customBarChartRenderer = new CustomBarChartRenderer(this, this.mAnimator, this.mViewPortHandler, 1);
        customBarChartRenderer.barRect = new RectF();
        this.mRenderer = customBarChartRenderer;
    }
}
