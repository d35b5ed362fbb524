// Stand-in for MPAndroidChart (AxisBase): the settings both chart axes share.
package chartaxis;

import chart.LabelFormatter;

import chartutil.ChartUtils;

public class ChartAxis {
    public boolean enabled = true;
    public boolean drawGridLines = true;
    /** 0 = no axis line. */
    public int lineColor;
    public int textColor = 0xFF000000;
    public float textSize;
    public float lineWidth = 1f;
    public float granularity = 1f;
    public boolean granularityEnabled;
    public LabelFormatter valueFormatter;
    public float axisMinimum, axisMaximum;
    public int labelCount = 6;

    public ChartAxis() {
        applyTextSize();
    }

    public void applyTextSize() {
        textSize = ChartUtils.convertDpToPixel(10f);
    }

    public void setAxisMinimum(float min) {
        axisMinimum = min;
    }

    public void setAxisMaximum(float max) {
        axisMaximum = max;
    }

    public void setLabelCount(int count) {
        labelCount = count;
    }
}
