// Stand-in for com.haibin.calendarview (CalendarView.OnCalendarSelectListener).
package calendar;

public interface CalendarSelectListener {
    void onCalendarOutOfRange(CalendarInfo c);

    void onCalendarSelect(CalendarInfo c, boolean isClick);
}
