package app.text;

import com.github.mikephil.charting.formatter.ValueFormatter;

/**
 * Returns an empty string for every value in both modes, so the chart labels it formats show
 * nothing.
 */
public final class EmptyLabelFormatter extends ValueFormatter {
    public final int mode;

    public EmptyLabelFormatter(int mode) {
        this.mode = mode;
    }

    @Override
    public final String getFormattedValue(float value) {
        switch (this.mode) {
            case 0:
                return "";
            default:
                return "";
        }
    }
}
