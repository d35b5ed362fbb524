// Stand-in for com.haibin.calendarview (MonthViewPager): a single month page that swipes by month.
package com.haibin.calendarview;

import android.content.Context;
import android.widget.FrameLayout;


public class MonthViewPager extends FrameLayout {
    /** a: rebuilding (month-change callbacks muted); i: a flag the app clears. */
    public boolean a, i;
    public final CalendarViewDelegate mDelegate;
    private final BaseMonthView view;
    private int count;

    MonthViewPager(Context context, CalendarViewDelegate config, BaseMonthView monthView) {
        super(context);
        mDelegate = config;
        view = monthView;
        view.cfg = config;
        addView(view);
        a();
    }

    /** Rebuild after a range change. */
    public void a() {
        count = (mDelegate.maxYear - mDelegate.minYear) * 12 + mDelegate.maxYearMonth - mDelegate.minYearMonth + 1;
        setCurrentItem(mDelegate.currentMonthViewItem, false);
    }

    /** Schemes changed: the month view re-reads the map when it draws. */
    public void c() {
        view.invalidate();
    }

    public void d() {
        requestLayout();
        view.invalidate();
    }

    public void setCurrentItem(int item, boolean smooth) {
        // Out-of-range items are ignored here, where a ViewPager clamps them to its first or last
        // page.
        if (item < 0 || item >= count) return;
        int y = mDelegate.minYear + (mDelegate.minYearMonth - 1 + item) / 12, m = (mDelegate.minYearMonth - 1 + item) % 12 + 1;
        boolean changed = y != view.year || m != view.month;
        view.bind(y, m);
        view.setSelectedCalendar(mDelegate.selectedCalendar);
        view.setTag(item);
        if (changed && !a && mDelegate.monthChangeListener != null) mDelegate.monthChangeListener.onMonthChange(y, m);
    }
}
