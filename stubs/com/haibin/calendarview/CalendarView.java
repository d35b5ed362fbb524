// Stand-in for com.haibin.calendarview (CalendarView): a month calendar with a week bar, built from XML.
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import java.util.Map;


public class CalendarView extends LinearLayout {
    public final CalendarViewDelegate mDelegate = new CalendarViewDelegate();
    public final MonthViewPager mMonthPager;
    public final WeekViewPager mWeekPager;
    public final YearViewPager mYearViewPager;

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // the view classes come from the app:month_view / app:week_bar_view attributes
        String month = null, bar = WeekBar.class.getName();
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            if ("month_view".equals(attrs.getAttributeName(i))) month = attrs.getAttributeValue(i);
            if ("week_bar_view".equals(attrs.getAttributeName(i))) bar = attrs.getAttributeValue(i);
        }
        addView(create(bar, context));
        // This stub has no fallback when the app:month_view attribute is absent, so month stays
        // null; the library then uses its own default month view instead.
        addView(mMonthPager = new MonthViewPager(context, mDelegate, (BaseMonthView) create(month, context)));
        addView(mWeekPager = new WeekViewPager(context, mDelegate));
        addView(mYearViewPager = new YearViewPager(context, mDelegate));
    }

    private static View create(String name, Context context) {
        try {
            return (View) Class.forName(name).getConstructor(Context.class).newInstance(context);
        } catch (ReflectiveOperationException ex) {
            throw new IllegalStateException(ex);
        }
    }

    /** Whether c is a valid date in the config's range. */
    public boolean isInRange(Calendar c) {
        return mDelegate.inRange(c);
    }

    /** Scrolls to and selects a date; does nothing for an invalid or out-of-range date. */
    public void scrollToCalendar(int year, int month, int day, boolean smooth) {
        Calendar cal = mDelegate.day(year, month, day);
        if (!mDelegate.inRange(cal)) return;
        mDelegate.selectedCalendar = mDelegate.indexCalendar = cal;
        mMonthPager.setCurrentItem((year - mDelegate.minYear) * 12 + month - mDelegate.minYearMonth, smooth);
        if (mDelegate.innerListener != null) mDelegate.innerListener.onMonthDateSelected(cal, false);
        if (mDelegate.calendarSelectListener != null) mDelegate.calendarSelectListener.onCalendarSelect(cal, false);
        mMonthPager.d();
    }

    public int getCurYear() {
        return mDelegate.currentDate.year;
    }

    public int getCurMonth() {
        return mDelegate.currentDate.month;
    }

    public Calendar getSelectedCalendar() {
        return mDelegate.selectedCalendar;
    }

    public void setSchemeDate(Map<String, Calendar> map) {
        mDelegate.schemeDatesMap = map;
        mDelegate.refreshSelectedCalendar();
        mMonthPager.c();
    }

    public void setOnMonthChangeListener(OnMonthChangeListener l) {
        mDelegate.monthChangeListener = l;
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener l) {
        mDelegate.calendarSelectListener = l;
    }

    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar c);

        void onCalendarSelect(Calendar c, boolean isClick);
    }

    public interface OnInnerDateSelectedListener {
        void onMonthDateSelected(Calendar c, boolean isClick);

        void onWeekDateSelected(Calendar c, boolean isClick);
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }
}
