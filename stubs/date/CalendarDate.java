// Stand-in for a calendar date library: an immutable solar date, shown as "2024年3月5日".
package date;

import java.time.LocalDate;

public class CalendarDate {
    public static final String[] NAMES = new String[31];
    static {
        for (int i = 0; i < 31; i++) NAMES[i] = (i + 1) + "日";
    }
    public final LunarDate lunarDate = new LunarDate();
    public final int day;

    public CalendarDate(int year, int month, int day) {
        String bad = String.format("illegal solar day: %d-%d-%d", year, month, day);
        if (day < 1) throw new IllegalArgumentException(bad);
        if (month < 1 || month > 12) throw new IllegalArgumentException(String.format("illegal solar month: %d", month));
        if (year < 1 || year > 9999) throw new IllegalArgumentException(String.format("illegal solar year: %d", year));
        boolean leap = year < 1600 ? year % 4 == 0 : year % 4 == 0 && year % 100 != 0 || year % 400 == 0;
        // October 1582 lacks the 5th..14th (the Gregorian switch)
        boolean gap = year == 1582 && month == 10 && day > 4 && day < 15;
        if (gap || day > LunarDate.DAYS[month - 1] + (month == 2 && leap ? 1 : 0)) throw new IllegalArgumentException(bad);
        lunarDate.lunarYear = new LunarYear();
        lunarDate.lunarYear.year = year;
        lunarDate.month = month;
        this.day = day;
    }

    public CalendarDate plusDays(int n) {
        LocalDate d = LocalDate.of(lunarDate.lunarYear.year, lunarDate.month, day).plusDays(n);
        return new CalendarDate(d.getYear(), d.getMonthValue(), d.getDayOfMonth());
    }

    @Override
    public String toString() {
        return lunarDate + NAMES[day - 1];
    }
}
