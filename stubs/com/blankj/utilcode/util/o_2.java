// Stand-in for com.blankj:utilcode (obfuscated string helper o_2): blank test.
package com.blankj.utilcode.util;

public final class o_2 {
    /** True if s is null or only whitespace. */
    public static boolean j(String s) {
        return s == null || s.isBlank();
    }
}
