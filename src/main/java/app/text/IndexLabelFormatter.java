package app.text;

/**
 * Maps chart values to labels by truncated index, in either mode.
 */
public final class IndexLabelFormatter extends com.github.mikephil.charting.formatter.ValueFormatter {
    public final String[] labels;
    public final int mode;

    public IndexLabelFormatter(String[] labels, int mode) {
        this.mode = mode;
        this.labels = labels;
    }

    @Override // com.github.mikephil.charting.formatter.ValueFormatter
    public final String getFormattedValue(float value) {
        String label;
        switch (this.mode) {
            case 0:
                // Only values from 1 up to just under 6 are labelled, so labels needs at least six
                // entries; index 0 is never read.
                if (!(value < 1.0f) && value < 6.0f) {
                    label = this.labels[(int) value];
                    return label;
                }
                return "";
            default:
                if (!(value < 1.0f) && value < 6.0f) {
                    label = this.labels[(int) value];
                    return label;
                }
                return "";
        }
    }
}
