// Stand-in for MPAndroidChart (ViewPortHandler): the plot rectangle, the visible x window and value-to-pixel mapping.
package com.github.mikephil.charting.utils;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.View;

public class ViewPortHandler {
    public final RectF content = new RectF();
    /** Drag offset of the window from the x axis minimum, in x units. */
    public float offset;
    public float xLow, xWidth, yLow, yHigh;

    public float px(float x) {
        return content.left + (x - xLow) / xWidth * content.width();
    }

    public float py(float y) {
        return content.bottom - (y - yLow) / (yHigh - yLow) * content.height();
    }

    /** Back to the start: the window begins at the x axis minimum again (this chart has no zoom, so m is only returned). */
    public Matrix refresh(Matrix m, View chart, boolean invalidate) {
        offset = 0;
        if (invalidate) chart.invalidate();
        return m;
    }
}
