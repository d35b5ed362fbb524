// Stand-in for com.blankj:utilcode (TimeUtils): date string parsing.
package com.blankj.utilcode.util;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Map;

public final class TimeUtils {
    /** Per-thread SimpleDateFormat cache keyed by pattern; callers fill it. */
    public static final ThreadLocal<Map<String, SimpleDateFormat>> SDF_CACHE = ThreadLocal.withInitial(HashMap::new);

    /** Millis of time parsed with format, or -1 if it doesn't parse. */
    public static long string2Millis(String time, DateFormat format) {
        try {
            return format.parse(time).getTime();
        } catch (ParseException e) {
            return -1;
        }
    }
}
