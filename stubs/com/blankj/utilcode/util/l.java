// Stand-in for com.blankj:utilcode (obfuscated log helper l): debug log.
package com.blankj.utilcode.util;

import android.util.Log;

public final class l {
    public static void a(Object... contents) {
        StringBuilder sb = new StringBuilder();
        for (Object o : contents) sb.append(sb.length() == 0 ? "" : " ").append(o);
        Log.d("l", sb.toString());
    }
}
