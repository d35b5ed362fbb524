// Stand-in for com.haibin.calendarview (WeekViewPager): week mode is not used, so it stays GONE.
package com.haibin.calendarview;

import android.content.Context;
import android.widget.FrameLayout;


public class WeekViewPager extends FrameLayout {
    public boolean a, d;
    public final CalendarViewDelegate mDelegate;

    WeekViewPager(Context context, CalendarViewDelegate config) {
        super(context);
        mDelegate = config;
        setVisibility(GONE);
    }

    public void a() {
    }

    public void b() {
    }

    public void c(Calendar cal, boolean smooth) {
    }
}
