// Stand-in for MPAndroidChart (BarData): the series a bar chart draws.
package com.github.mikephil.charting.data;

public class BarData {
    public final BarDataSet[] sets;
    /** In x units. */
    public float barWidth = 0.85f;

    public BarData(BarDataSet... sets) {
        this.sets = sets;
    }
}
