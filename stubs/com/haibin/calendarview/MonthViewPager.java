// Stand-in for com.haibin.calendarview (MonthViewPager): a single month page that swipes by month.
package com.haibin.calendarview;

import android.content.Context;
import android.widget.FrameLayout;


public class MonthViewPager extends FrameLayout {
    /** a: rebuilding (month-change callbacks muted); i: a flag the app clears. */
    public boolean a, i;
    public final CalendarViewDelegate c;
    private final BaseMonthView view;
    private int count;

    MonthViewPager(Context context, CalendarViewDelegate config, BaseMonthView monthView) {
        super(context);
        c = config;
        view = monthView;
        view.cfg = config;
        addView(view);
        a();
    }

    /** Rebuild after a range change. */
    public void a() {
        count = (c.maxYear - c.minYear) * 12 + c.maxYearMonth - c.minYearMonth + 1;
        setCurrentItem(c.currentMonthViewItem, false);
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
        if (item < 0 || item >= count) return;
        int y = c.minYear + (c.minYearMonth - 1 + item) / 12, m = (c.minYearMonth - 1 + item) % 12 + 1;
        boolean changed = y != view.year || m != view.month;
        view.bind(y, m);
        view.setSelectedCalendar(c.selectedCalendar);
        view.setTag(item);
        if (changed && !a && c.monthChangeListener != null) c.monthChangeListener.onMonthChange(y, m);
    }
}
