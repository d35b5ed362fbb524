// Stand-in for MPAndroidChart (YAxis).
package com.github.mikephil.charting.components;

import android.graphics.DashPathEffect;

public class YAxis extends AxisBase {
    public DashPathEffect gridDashEffect;
}
