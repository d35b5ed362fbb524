// Stand-in for com.haibin.calendarview (WeekBar): the row above the month grid; subclasses fill it.
package com.haibin.calendarview;

import android.content.Context;
import android.widget.LinearLayout;

public class WeekBar extends LinearLayout {
    public WeekBar(Context context) {
        super(context);
    }
}
