// Stand-in for com.haibin.calendarview (YearViewPager): year mode is not used, so it stays GONE.
package com.haibin.calendarview;

import android.content.Context;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;


public class YearViewPager extends FrameLayout {
    public int a;
    public boolean b;
    public final CalendarViewDelegate mDelegate;

    YearViewPager(Context context, CalendarViewDelegate config) {
        super(context);
        mDelegate = config;
        setVisibility(GONE);
    }

    public BaseAdapter getAdapter() {
        return null;
    }

    public void update() {
    }
}
