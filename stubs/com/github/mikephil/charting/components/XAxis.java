// Stand-in for MPAndroidChart (XAxis).
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {
    /** 2 = labels below the plot, the only position this chart draws. */
    public int position = 2;
}
