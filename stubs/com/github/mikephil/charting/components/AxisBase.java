// Stand-in for MPAndroidChart (AxisBase): the settings both chart axes share.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.ValueFormatter;

import com.github.mikephil.charting.utils.Utils;

public class AxisBase {
    public boolean enabled = true;
    public boolean drawGridLines = true;
    /** 0 = no axis line. */
    public int lineColor;
    public int textColor = 0xFF000000;
    public float textSize;
    public float lineWidth = 1f;
    public float granularity = 1f;
    public boolean granularityEnabled;
    public ValueFormatter valueFormatter;
    public float axisMinimum, axisMaximum;
    public int labelCount = 6;

    public AxisBase() {
        applyTextSize();
    }

    public void applyTextSize() {
        textSize = Utils.convertDpToPixel(10f);
    }

    public void setAxisMinimum(float min) {
        axisMinimum = min;
    }

    public void setAxisMaximum(float max) {
        axisMaximum = max;
    }

    public void setLabelCount(int count) {
        // The count is stored as given here, while MPAndroidChart clamps it to the range 2 to 25.
        labelCount = count;
    }
}
