// Stand-in for com.haibin.calendarview (WeekViewPager): week mode is not used, so it stays GONE.
package com.haibin.calendarview;

import android.content.Context;
import android.widget.FrameLayout;

import calendar.CalendarConfig;
import calendar.CalendarInfo;

public class WeekViewPager extends FrameLayout {
    public boolean a, d;
    public final CalendarConfig c;

    WeekViewPager(Context context, CalendarConfig config) {
        super(context);
        c = config;
        setVisibility(GONE);
    }

    public void a() {
    }

    public void b() {
    }

    public void c(CalendarInfo cal, boolean smooth) {
    }
}
