// Stand-in for MPAndroidChart (BarChartRenderer): draws the bars of a BarChart's data.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.utils.ViewPortHandler;

import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.utils.Utils;

public class BarChartRenderer {
    protected final BarChart chart;
    protected final ViewPortHandler viewPort;
    /** Every bar is drawn through this rect. */
    public RectF barRect = new RectF();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * The animator is ignored here, so bars always draw at full height; in MPAndroidChart it
     * scales them while an animation runs.
     */
    public BarChartRenderer(BarChart chart, ChartAnimator animator, ViewPortHandler viewPort) {
        this.chart = chart;
        this.viewPort = viewPort;
    }

    public void drawData(Canvas c) {
        BarData data = chart.getData();
        if (data == null) return;
        ViewPortHandler v = viewPort;
        float half = data.barWidth / 2;
        c.save();
        c.clipRect(v.content);
        for (BarDataSet s : data.sets) {
            for (int i = 0; i < s.entries.size(); i++) {
                BarEntry e = s.entries.get(i);
                barRect.set(v.px(e.x - half), v.py(Math.max(e.y, 0)), v.px(e.x + half), v.py(Math.min(e.y, 0)));
                int fill = s.colors == null || s.colors.isEmpty() ? 0 : s.colors.get(i % s.colors.size());
                if (Color.alpha(fill) != 0) {
                    paint.setStyle(Paint.Style.FILL);
                    paint.setColor(fill);
                    c.drawRect(barRect, paint);
                }
                if (s.borderWidth > 0) {
                    paint.setStyle(Paint.Style.STROKE);
                    paint.setStrokeWidth(Utils.convertDpToPixel(s.borderWidth));
                    paint.setColor(s.borderColor);
                    c.drawRect(barRect, paint);
                }
                // Value labels are drawn here together with each bar, while MPAndroidChart draws
                // them in a separate drawValues pass.
                if (s.drawValues) {
                    paint.setStyle(Paint.Style.FILL);
                    paint.setColor(Color.DKGRAY);
                    paint.setTextAlign(Paint.Align.CENTER);
                    paint.setTextSize(Utils.convertDpToPixel(10f));
                    c.drawText(s.valueFormatter != null ? s.valueFormatter.getFormattedValue(e.y) : String.valueOf(e.y),
                            barRect.centerX(), barRect.top - Utils.convertDpToPixel(3f), paint);
                }
            }
        }
        c.restore();
    }
}
