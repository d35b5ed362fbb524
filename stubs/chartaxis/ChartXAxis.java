// Stand-in for MPAndroidChart (XAxis).
package chartaxis;

public class ChartXAxis extends ChartAxis {
    /** 2 = labels below the plot, the only position this chart draws. */
    public int position = 2;
}
