package app.text;

import com.github.mikephil.charting.formatter.ValueFormatter;

/**
 * Maps chart values to entries of a caller-given label array.
 */
public final class IndexLabelFormatter extends ValueFormatter {
    public final String[] labels;
    public final int mode;

    public IndexLabelFormatter(String[] labels, int mode) {
        this.mode = mode;
        this.labels = labels;
    }

    @Override
    public final String getFormattedValue(float value) {
        switch (this.mode) {
            case 0:
                // Only values from 1 up to but not including 6 get a label: 3.4f gives labels[3],
                // while 0.9f or 6.0f give "". labels needs at least six entries, and labels[0] is
                // never read. Both modes behave the same.
                if (!(value < 1.0f) && value < 6.0f) {
                    return this.labels[(int) value];
                }
                return "";
            default:
                if (!(value < 1.0f) && value < 6.0f) {
                    return this.labels[(int) value];
                }
                return "";
        }
    }
}
