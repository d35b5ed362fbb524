// Stand-in for com.blankj:utilcode (SizeUtils): dp and sp to pixels.
package com.blankj.utilcode.util;

import android.content.res.Resources;
import android.util.TypedValue;

public final class SizeUtils {
    public static int dp2px(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int sp2px(float sp) {
        // The library multiplies by scaledDensity; applyDimension can scale large sizes
        // non-linearly.
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, Resources.getSystem().getDisplayMetrics()) + 0.5f);
    }
}
