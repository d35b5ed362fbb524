// Stand-in for MPAndroidChart (ValueFormatter): turns an axis or bar value into its label.
package com.github.mikephil.charting.formatter;

public abstract class ValueFormatter {
    public String getFormattedValue(float value) {
        return String.valueOf(value);
    }
}
