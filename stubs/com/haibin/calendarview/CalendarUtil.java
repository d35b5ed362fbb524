// Stand-in for com.haibin.calendarview (CalendarUtil): Gregorian month helpers.
package com.haibin.calendarview;

import java.time.LocalDate;
import java.time.YearMonth;

public class CalendarUtil {
    public static int getMonthDaysCount(int year, int month) {
        return YearMonth.of(year, month).lengthOfMonth();
    }

    /** 0-based column of c in its week; weekStart 1 = Sunday, 2 = Monday, 7 = Saturday. */
    public static int getWeekPosition(Calendar c, int weekStart) {
        int dow = LocalDate.of(c.year, c.month, c.day).getDayOfWeek().getValue() % 7 + 1;
        return (dow - weekStart + 7) % 7;
    }
}
