// Stand-in for MPAndroidChart (BarData): the series a bar chart draws.
package chartdata;

public class BarSeriesData {
    public final BarSeries[] sets;
    /** In x units. */
    public float barWidth = 0.85f;

    public BarSeriesData(BarSeries... sets) {
        this.sets = sets;
    }
}
