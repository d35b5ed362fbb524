/*
 * Wheel formatter for PeriodSettingActivity that adds the day-unit string after each item's text;
 * both kind values format the same way, so 5 becomes 5 plus the unit.
 */
package app.setting.picker;

import flc.ast.R;

import com.github.gzuliyujiang.wheelview.contract.WheelFormatter;

import flc.ast.activity.PeriodSettingActivity;

public final class PickerTextFormatter implements WheelFormatter {
    public final int kind;
    public final PeriodSettingActivity activity;

    @Override
    public final String formatItem(Object obj) {
        switch (kind) {
            case 0:
                // A null item throws here, because toString is called on it.
                return obj.toString() + activity.getString(R.string.int_day);
            default:
                return obj.toString() + activity.getString(R.string.int_day);
        }
    }

    public PickerTextFormatter(PeriodSettingActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }
}
