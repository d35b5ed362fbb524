// Stand-in for com.blankj:utilcode (obfuscated helper h_2): size conversion, drawable to bitmap, app.
package com.blankj.utilcode.util;

import android.app.Application;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

public final class h_2 {
    /** dp to px. */
    public static int e(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    /** sp to px. */
    public static int D(float sp) {
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, Resources.getSystem().getDisplayMetrics()) + 0.5f);
    }

    /** The drawable drawn into a bitmap of its intrinsic size (at least 1x1). */
    public static Bitmap o(int drawableRes) {
        Drawable d = Utils.getApp().getDrawable(drawableRes);
        int w = Math.max(1, d.getIntrinsicWidth()), h = Math.max(1, d.getIntrinsicHeight());
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        d.setBounds(0, 0, w, h);
        d.draw(new Canvas(bitmap));
        return bitmap;
    }

    public static Application i() {
        return Utils.getApp();
    }
}
