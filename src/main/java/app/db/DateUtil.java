package app.db;

import java.time.LocalDate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import date.CalendarDate;

/**
 * Reads dates in the CalendarDate.toString() form and counts days between them.
 */
public final class DateUtil {
    /**
     * Only a whole-string match counts, so no spaces or other text may surround it.
     */
    private static final Pattern DATE = Pattern.compile("(\\d+)年(\\d+)月(\\d+)日");

    // "2024年3月5日", with or without zero padding.
    public static CalendarDate parse(String text) {
        Matcher m = DATE.matcher(text);
        if (!m.matches()) {
            throw new IllegalArgumentException("not a date: " + text);
        }
        // A digit run too long for int throws NumberFormatException. That is still an
        // IllegalArgumentException, but without the message above.
        return new CalendarDate(Integer.parseInt(m.group(1)), Integer.parseInt(m.group(2)), Integer.parseInt(m.group(3)));
    }

    // a − b in calendar days, signed.
    public static long daysBetween(CalendarDate a, CalendarDate b) {
        // For days LocalDate reads as 2024-03-05 and 2024-02-28 this is 6, since 2024 has a 29
        // February.
        return epochDay(a) - epochDay(b);
    }

    private static long epochDay(CalendarDate d) {
        // LocalDate.of throws DateTimeException for a month or day out of range, such as month 13.
        return LocalDate.of(d.lunarDate.lunarYear.year, d.lunarDate.month, d.day).toEpochDay();
    }
}
