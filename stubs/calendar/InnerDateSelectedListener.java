// Stand-in for com.haibin.calendarview (CalendarView.OnInnerDateSelectedListener).
package calendar;

public interface InnerDateSelectedListener {
    void onMonthDateSelected(CalendarInfo c, boolean isClick);

    void onWeekDateSelected(CalendarInfo c, boolean isClick);
}
