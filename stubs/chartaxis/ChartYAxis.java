// Stand-in for MPAndroidChart (YAxis).
package chartaxis;

import android.graphics.DashPathEffect;

public class ChartYAxis extends ChartAxis {
    public DashPathEffect gridDashEffect;
}
