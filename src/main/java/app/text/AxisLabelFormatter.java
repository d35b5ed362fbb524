/*
 * Formats chart values as axis labels. Modes 0 and 1 turn a whole number from 1 upward into a
 * day-index string resource. Any other mode formats the number with a grouped DecimalFormat.
 */
package app.text;

import com.github.mikephil.charting.formatter.ValueFormatter;

import flc.ast.R;

import flc.ast.fragment.DataFragment;

import java.text.DecimalFormat;

public final class AxisLabelFormatter extends ValueFormatter {
    public final int mode;
    // Holds the DataFragment in modes 0 and 1, the DecimalFormat in mode 2
    public Object source;

    /**
     * Use only with mode 0 or 1; any other mode would cast the DataFragment to DecimalFormat.
     */
    public AxisLabelFormatter(DataFragment dataFragment, int mode) {
        this.mode = mode;
        this.source = dataFragment;
    }

    @Override
    public final String getFormattedValue(float value) {
        int index;
        switch (this.mode) {
            case 0: {
                // The cast cuts off the fraction: 2.7f gives day 2, and 0.5f gives 0, which
                // returns an empty label.
                index = (int) value;
                if (index < 1) {
                    return "";
                }
                return ((DataFragment) this.source).getString(R.string.int_day_index, index);
            }
            case 1: {
                index = (int) value;
                if (index < 1) {
                    return "";
                }
                return ((DataFragment) this.source).getString(R.string.int_day_index, index);
            }
            default:
                return ((DecimalFormat) this.source).format(value);
        }
    }

    public void setDecimalPlaces(int places) {
        StringBuffer stringBuffer = new StringBuffer();
        // The dot is added once, before the first zero. For example, places 2 gives ".00" and the
        // pattern "###,###,###,##0.00", so 1234.5 shows as "1,234.50". With places 0 or fewer
        // there is no fraction, so 1234.56 shows as "1,235".
        for (int i = 0; i < places; i++) {
            if (i == 0) {
                stringBuffer.append(".");
            }
            stringBuffer.append("0");
        }
        this.source = new DecimalFormat("###,###,###,##0" + stringBuffer.toString());
    }

    public AxisLabelFormatter(int places) {
        this.mode = 2;
        setDecimalPlaces(places);
    }
}
