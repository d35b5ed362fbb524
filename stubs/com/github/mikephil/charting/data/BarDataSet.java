// Stand-in for MPAndroidChart (BarDataSet): one series of bars and how they look.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.formatter.ValueFormatter;

import com.github.mikephil.charting.data.BarEntry;

import java.util.ArrayList;
import java.util.List;

public class BarDataSet {
    public final String label;
    public final List<BarEntry> entries;
    /**
     * Starts empty, so bars draw unfilled until colors are set; MPAndroidChart starts with one
     * default color.
     */
    public List<Integer> colors = new ArrayList<>();
    public int borderColor;
    /** In dp; 0 = no border. */
    public float borderWidth;
    public int highlightColor;
    public boolean drawValues = true;
    public ValueFormatter valueFormatter;

    public BarDataSet(String label, List<BarEntry> entries) {
        this.label = label;
        this.entries = entries;
    }

    public void addEntry(BarEntry e) {
        entries.add(e);
    }
}
