// Stand-in for com.github.gzuliyujiang:wheelpicker (DateEntity): a year-month-day value.
package com.github.gzuliyujiang.wheelpicker.entity;

import java.util.Calendar;

public class DateEntity {
    public int year, month, day;

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    public int getDay() {
        return day;
    }

    /** Stored as given (a day of 0 is left for the wheel to clamp). */
    public static DateEntity target(int year, int month, int day) {
        DateEntity e = new DateEntity();
        e.year = year;
        e.month = month;
        e.day = day;
        return e;
    }

    public static DateEntity today() {
        Calendar c = Calendar.getInstance();
        return target(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH));
    }

    /** Today n years on; 29 February becomes the 28th. */
    public static DateEntity yearOnFuture(int years) {
        DateEntity e = today();
        e.year += years;
        if (e.month == 2 && e.day == 29) e.day = 28;
        return e;
    }

    /** Local midnight of this date. */
    public long toTimeInMillis() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, day);
        return c.getTimeInMillis();
    }
}
