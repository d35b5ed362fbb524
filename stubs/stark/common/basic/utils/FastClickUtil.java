// Stand-in for the stark app framework (FastClickUtil): drops repeat clicks.
package stark.common.basic.utils;

import android.os.SystemClock;

public final class FastClickUtil {
    private static long sLast = -500;

    /** True if the last accepted click was under 500 ms ago; otherwise accepts this one. */
    public static boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        if (now - sLast < 500) return true;
        sLast = now;
        return false;
    }
}
