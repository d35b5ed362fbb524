package util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class DateFormatUtil {
    private DateFormatUtil() {
    }

    /**
     * Formats a time in milliseconds; a negative time (no file) gives "".
     */
    public static String formatTime(long millis, String pattern) {
        // A new SimpleDateFormat on each call means no formatter is shared between threads. A time
        // of zero formats as the epoch.
        return millis < 0 ? "" : new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }
}
