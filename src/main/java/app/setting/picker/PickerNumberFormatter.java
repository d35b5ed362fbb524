/*
 * Wheel formatter for PeriodSetting2Activity that appends the day-unit string to each item's text;
 * both kind values give the same result, e.g. item 28 becomes 28 followed by the unit.
 */
package app.setting.picker;

import flc.ast.R;

import com.github.gzuliyujiang.wheelview.contract.WheelFormatter;

import flc.ast.activity.PeriodSetting2Activity;

public final class PickerNumberFormatter implements WheelFormatter {
    public final int kind;
    public final PeriodSetting2Activity activity;

    @Override
    public final String formatItem(Object obj) {
        switch (kind) {
            case 0:
                // obj must not be null, since toString is called on it.
                return obj.toString() + activity.getString(R.string.int_day);
            default:
                return obj.toString() + activity.getString(R.string.int_day);
        }
    }

    public PickerNumberFormatter(PeriodSetting2Activity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }
}
