// Stand-in for a calendar date library: a solar year and month (no lunar maths).
package date;

public class LunarDate {
    public static final int[] DAYS = {31, 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31};
    public LunarYear lunarYear;
    public int month;

    @Override
    public String toString() {
        return lunarYear.toString() + month + "月";
    }
}
