// Stand-in for a calendar date library: the year part of a solar date.
package date;

public class LunarYear {
    public int year;

    @Override
    public String toString() {
        return year + "年";
    }
}
