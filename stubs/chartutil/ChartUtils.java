// Stand-in for MPAndroidChart (Utils): unit conversion.
package chartutil;

import android.content.res.Resources;

public class ChartUtils {
    public static float convertDpToPixel(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }
}
