// Stand-in for MPAndroidChart (BarChart): a small bar chart view with a left value axis, x labels below and drag.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.renderer.BarChartRenderer;
import com.github.mikephil.charting.utils.ViewPortHandler;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.utils.Utils;

public class BarChart extends View {
    /** Description and legend: neither is drawn here, they only carry the flag. */
    public static class Component {
        public boolean enabled = true;
    }

    protected BarChartRenderer mRenderer;
    protected ViewPortHandler mViewPortHandler;
    protected ChartAnimator mAnimator;
    private final Component description = new Component(), legend = new Component();
    private final XAxis xAxis = new XAxis();
    // The right axis is never drawn; callers only switch it off.
    private final YAxis axisLeft = new YAxis(), axisRight = new YAxis();
    private final float[] extra = new float[4];
    private float visibleMax = Float.MAX_VALUE, visibleMin;
    private boolean dragEnabled;
    private float lastX;
    private BarData data;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BarChart(Context context) {
        this(context, null);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        mViewPortHandler = new ViewPortHandler();
        mAnimator = new ChartAnimator();
        init();
    }

    /** Init hook: installs the renderer. */
    public void init() {
        mRenderer = new BarChartRenderer(this, mAnimator, mViewPortHandler);
    }

    public Component getDescription() {
        return description;
    }

    public Component getLegend() {
        return legend;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public ViewPortHandler getViewPortHandler() {
        return mViewPortHandler;
    }

    public BarData getData() {
        return data;
    }

    /**
     * Only stores the data. MPAndroidChart's setData also works out the axis ranges from the data
     * unless they were fixed; here, drawing reads each axis minimum and maximum as they were set.
     */
    public void setData(BarData data) {
        this.data = data;
    }

    public void setExtraLeftOffset(float dp) {
        extra[0] = Utils.convertDpToPixel(dp);
    }

    public void setExtraTopOffset(float dp) {
        extra[1] = Utils.convertDpToPixel(dp);
    }

    public void setExtraRightOffset(float dp) {
        extra[2] = Utils.convertDpToPixel(dp);
    }

    public void setExtraBottomOffset(float dp) {
        extra[3] = Utils.convertDpToPixel(dp);
    }

    public void setDragEnabled(boolean enabled) {
        dragEnabled = enabled;
    }

    // This chart has no zoom, so turning it off needs nothing.
    public void setPinchZoom(boolean enabled) {
    }

    /**
     * The argument is ignored. In MPAndroidChart, true turns on scaling of both axes.
     */
    public void setScaleEnabled(boolean enabled) {
    }

    public void setVisibleXRangeMaximum(float range) {
        visibleMax = range;
    }

    public void setVisibleXRangeMinimum(float range) {
        visibleMin = range;
    }

    /** Label values from lo to hi: every (hi-lo)/labelCount, at least the granularity when that is on. */
    private static float[] ticks(AxisBase a, float lo, float hi) {
        // The step is used as it is, where MPAndroidChart rounds it to one significant digit. For
        // example, 0 to 100 with 6 labels gives a step of 16.67 and 7 ticks (0, 16.67, …, 100);
        // MPAndroidChart would step by 20 and give 6.
        float step = Math.max((hi - lo) / Math.max(1, a.labelCount), a.granularityEnabled ? a.granularity : 0);
        if (!(step > 0)) return new float[0];
        float first = (float) Math.ceil(lo / step - 1e-4f) * step;
        float[] t = new float[Math.max(0, (int) Math.floor((hi - first) / step + 1e-4f) + 1)];
        for (int i = 0; i < t.length; i++) t[i] = first + i * step;
        return t;
    }

    private static String label(AxisBase a, float v) {
        // With no formatter this prints Java's float text, so 20 shows as "20.0". MPAndroidChart
        // falls back to a default formatter with decimals fitted to the step.
        return a.valueFormatter != null ? a.valueFormatter.getFormattedValue(v) : String.valueOf(v);
    }

    @Override
    protected void onDraw(Canvas c) {
        // With no data nothing is drawn, where MPAndroidChart draws its no-data text.
        if (data == null) return;
        float gap = Utils.convertDpToPixel(4f);
        float[] yTicks = ticks(axisLeft, axisLeft.axisMinimum, axisLeft.axisMaximum);
        paint.setTextSize(axisLeft.textSize);
        float labelWidth = 0;
        for (float v : yTicks) labelWidth = Math.max(labelWidth, paint.measureText(label(axisLeft, v)));
        RectF box = mViewPortHandler.content;
        box.set(extra[0] + (axisLeft.enabled ? labelWidth + gap : 0), extra[1], getWidth() - extra[2],
                getHeight() - extra[3] - (xAxis.enabled ? xAxis.textSize + gap : 0));
        // The x window: the whole axis, or visibleMax wide starting at the drag offset.
        float range = xAxis.axisMaximum - xAxis.axisMinimum;
        float width = Math.min(range, visibleMax);
        if (width < visibleMin) width = Math.min(visibleMin, range);
        mViewPortHandler.offset = Math.max(0, Math.min(mViewPortHandler.offset, range - width));
        mViewPortHandler.xLow = xAxis.axisMinimum + mViewPortHandler.offset;
        mViewPortHandler.xWidth = width;
        mViewPortHandler.yLow = axisLeft.axisMinimum;
        mViewPortHandler.yHigh = axisLeft.axisMaximum;

        paint.setTextAlign(Paint.Align.RIGHT);
        for (float v : yTicks) {
            float y = mViewPortHandler.py(v);
            if (axisLeft.drawGridLines) gridLine(c, box.left, y, box.right, y, axisLeft.gridDashEffect != null);
            if (axisLeft.enabled) {
                paint.setColor(axisLeft.textColor);
                c.drawText(label(axisLeft, v), box.left - gap, y + axisLeft.textSize / 3, paint);
            }
        }
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(xAxis.textSize);
        for (float v : ticks(xAxis, mViewPortHandler.xLow, mViewPortHandler.xLow + width)) {
            float x = mViewPortHandler.px(v);
            if (xAxis.drawGridLines) gridLine(c, x, box.top, x, box.bottom, false);
            if (xAxis.enabled) {
                paint.setColor(xAxis.textColor);
                c.drawText(label(xAxis, v), x, box.bottom + gap + xAxis.textSize, paint);
            }
        }
        paint.setStyle(Paint.Style.STROKE);
        if (xAxis.lineColor != 0) axisLine(c, xAxis, box.left, box.bottom, box.right, box.bottom);
        if (axisLeft.lineColor != 0) axisLine(c, axisLeft, box.left, box.top, box.left, box.bottom);
        paint.setStyle(Paint.Style.FILL);
        mRenderer.drawData(c);
    }

    private void gridLine(Canvas c, float x1, float y1, float x2, float y2, boolean dashed) {
        // Grid lines always use this light grey at 1px, where MPAndroidChart uses each axis's own
        // grid color and width.
        paint.setColor(0xFFDDDDDD);
        paint.setStrokeWidth(1f);
        paint.setPathEffect(dashed ? axisLeft.gridDashEffect : null);
        c.drawLine(x1, y1, x2, y2, paint);
        paint.setPathEffect(null);
    }

    private void axisLine(Canvas c, AxisBase a, float x1, float y1, float x2, float y2) {
        paint.setColor(a.lineColor);
        paint.setStrokeWidth(a.lineWidth);
        c.drawLine(x1, y1, x2, y2, paint);
    }

    /** Horizontal drag moves the x window when the data is wider than it. */
    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // A drag stops when the finger lifts. MPAndroidChart, by default, keeps the chart moving
        // with deceleration.
        if (!dragEnabled) return super.onTouchEvent(e);
        if (e.getActionMasked() == MotionEvent.ACTION_MOVE && mViewPortHandler.content.width() > 0) {
            mViewPortHandler.offset -= (e.getX() - lastX) * mViewPortHandler.xWidth / mViewPortHandler.content.width();
            invalidate();
        }
        lastX = e.getX();
        return true;
    }
}
