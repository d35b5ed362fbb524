// Stand-in for com.haibin.calendarview (CalendarView.OnMonthChangeListener).
package calendar;

public interface MonthChangeListener {
    void onMonthChange(int year, int month);
}
