package model;

import date.CalendarDate;

/**
 * date range
 */
public class DateItem {
    /**
     * No ordering between start and end is enforced here.
     */
    public CalendarDate start;
    public CalendarDate end;

    public DateItem(CalendarDate start, CalendarDate end) {
        this.start = start;
        this.end = end;
    }
}
