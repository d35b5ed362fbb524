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
    public final void g() {
        super.g();
        // The renderer is swapped in after super.g() so it replaces the one the base setup
        // installs; barRect is given a fresh RectF before the renderer is used.
        CustomBarChartRenderer customBarChartRenderer = new CustomBarChartRenderer(this, this.s, this.r, 1);
        customBarChartRenderer.barRect = new RectF();
        this.p = customBarChartRenderer;
    }
}
