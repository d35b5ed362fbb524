package model;

import calendar.CalendarDate;

/**
 * date range
 */
public class DateItem {
    /**
     * No ordering between before and after is enforced here.
     */
    public CalendarDate before;
    public CalendarDate after;

    public DateItem(CalendarDate before, CalendarDate after) {
        this.before = before;
        this.after = after;
    }
}
