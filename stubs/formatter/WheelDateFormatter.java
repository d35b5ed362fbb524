// Stand-in for com.github.gzuliyujiang:wheelpicker (date formatter): wheel labels with 年/月/日 units.
package formatter;

public class WheelDateFormatter {
    /** Callers pass style 2 only, the labels with units; it is the one style written here. */
    public WheelDateFormatter(int style) {
    }

    public String formatYear(int year) {
        return year + "年";
    }

    public String formatMonth(int month) {
        return month + "月";
    }

    public String formatDay(int day) {
        return day + "日";
    }
}
