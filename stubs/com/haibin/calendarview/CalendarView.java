// Stand-in for com.haibin.calendarview (CalendarView): a month calendar with a week bar, built from XML.
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import java.util.Map;


public class CalendarView extends LinearLayout {
    public final CalendarViewDelegate a = new CalendarViewDelegate();
    public final MonthViewPager b;
    public final WeekViewPager c;
    public final YearViewPager e;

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
        addView(b = new MonthViewPager(context, a, (BaseMonthView) create(month, context)));
        addView(c = new WeekViewPager(context, a));
        addView(e = new YearViewPager(context, a));
    }

    private static View create(String name, Context context) {
        try {
            return (View) Class.forName(name).getConstructor(Context.class).newInstance(context);
        } catch (ReflectiveOperationException ex) {
            throw new IllegalStateException(ex);
        }
    }

    /** Whether c is a valid date in the config's range. */
    public boolean a(Calendar c) {
        return a.inRange(c);
    }

    /** Scrolls to and selects a date; does nothing for an invalid or out-of-range date. */
    public void b(int year, int month, int day, boolean smooth) {
        Calendar cal = a.day(year, month, day);
        if (!a.inRange(cal)) return;
        a.selectedCalendar = a.indexCalendar = cal;
        b.setCurrentItem((year - a.minYear) * 12 + month - a.minYearMonth, smooth);
        if (a.innerListener != null) a.innerListener.onMonthDateSelected(cal, false);
        if (a.calendarSelectListener != null) a.calendarSelectListener.onCalendarSelect(cal, false);
        b.d();
    }

    public int getCurYear() {
        return a.currentDate.year;
    }

    public int getCurMonth() {
        return a.currentDate.month;
    }

    public Calendar getSelectedCalendar() {
        return a.selectedCalendar;
    }

    public void setSchemeDate(Map<String, Calendar> map) {
        a.schemeDatesMap = map;
        a.refreshSelectedCalendar();
        b.c();
    }

    public void setOnMonthChangeListener(OnMonthChangeListener l) {
        a.monthChangeListener = l;
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener l) {
        a.calendarSelectListener = l;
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
