// Stand-in for com.blankj:utilcode (StringUtils): blank test.
package com.blankj.utilcode.util;

public final class StringUtils {
    /** True if s is null or only whitespace. */
    public static boolean isSpace(String s) {
        return s == null || s.isBlank();
    }
}
