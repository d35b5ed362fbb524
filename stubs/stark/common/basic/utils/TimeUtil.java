// Stand-in for the stark app framework (TimeUtil): time formatting.
package stark.common.basic.utils;

import java.text.SimpleDateFormat;
import java.util.Date;

public final class TimeUtil {
    public static String timeByPattern(long millis, String pattern) {
        return new SimpleDateFormat(pattern).format(new Date(millis));
    }

    /** A duration in ms as HH:mm:ss. */
    public static String getHHmmss(long durationMs) {
        long s = durationMs / 1000;
        return String.format("%02d:%02d:%02d", s / 3600, s / 60 % 60, s % 60);
    }
}
