// Stand-in for com.haibin.calendarview (CalendarViewDelegate): the state shared by the calendar's views.
package com.haibin.calendarview;

import java.time.LocalDate;
import java.util.Map;

public class CalendarViewDelegate {
    /**
     * The range is fixed here, while the library reads min_year, max_year and the month and day
     * bounds from XML attributes, where 1971 and 2055 are only the defaults.
     */
    public int minYear = 1971, minYearMonth = 1, minYearDay = 1, maxYear = 2055, maxYearMonth = 12, maxYearDay = 31;
    public int currentMonthViewItem, weekStart = 1;
    public Calendar currentDate, selectedCalendar, indexCalendar;
    public CalendarView.OnInnerDateSelectedListener innerListener;
    public CalendarView.OnCalendarSelectListener calendarSelectListener;
    public CalendarView.OnMonthChangeListener monthChangeListener;
    public Map<String, Calendar> schemeDatesMap;

    public CalendarViewDelegate() {
        LocalDate t = LocalDate.now();
        currentDate = day(t.getYear(), t.getMonthValue(), t.getDayOfMonth());
        selectedCalendar = indexCalendar = getDefaultCalendar();
        currentMonthViewItem = (currentDate.year - minYear) * 12 + currentDate.month - minYearMonth;
    }

    /** A new day carrying the scheme the map holds for it. */
    public Calendar day(int y, int m, int d) {
        Calendar c = new Calendar();
        c.year = y;
        c.month = m;
        c.day = d;
        Calendar s = schemeDatesMap == null ? null : schemeDatesMap.get(c.toString());
        if (s != null) {
            c.scheme = s.scheme;
            c.schemeColor = s.schemeColor;
        }
        return c;
    }

    /** A valid date within min..max, inclusive. */
    public boolean inRange(Calendar c) {
        return c.month >= 1 && c.month <= 12 && c.day >= 1 && c.day <= CalendarUtil.getMonthDaysCount(c.year, c.month)
                && c.compareTo(day(minYear, minYearMonth, minYearDay)) >= 0 && c.compareTo(day(maxYear, maxYearMonth, maxYearDay)) <= 0;
    }

    public Calendar getDefaultCalendar() {
        Calendar t = currentDate;
        return inRange(t) ? day(t.year, t.month, t.day) : day(minYear, minYearMonth, minYearDay);
    }

    public void refreshSelectedCalendar() {
        Calendar s = selectedCalendar, f = day(s.year, s.month, s.day);
        s.scheme = f.scheme;
        s.schemeColor = f.schemeColor;
    }
}
