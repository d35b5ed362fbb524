// Stand-in for com.blankj:utilcode (LogUtils): debug log.
package com.blankj.utilcode.util;

import android.util.Log;

public final class LogUtils {
    public static void d(Object... contents) {
        StringBuilder sb = new StringBuilder();
        for (Object o : contents) sb.append(sb.length() == 0 ? "" : " ").append(o);
        // Fixed tag; the library tags by calling class.
        Log.d("LogUtils", sb.toString());
    }
}
