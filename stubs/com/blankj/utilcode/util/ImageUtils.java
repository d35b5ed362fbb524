// Stand-in for com.blankj:utilcode (ImageUtils): a drawable resource as a bitmap.
package com.blankj.utilcode.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

public final class ImageUtils {
    /** The drawable drawn into a bitmap of its intrinsic size (at least 1x1). */
    public static Bitmap getBitmap(int drawableRes) {
        Drawable d = Utils.getApp().getDrawable(drawableRes);
        int w = Math.max(1, d.getIntrinsicWidth()), h = Math.max(1, d.getIntrinsicHeight());
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        d.setBounds(0, 0, w, h);
        d.draw(new Canvas(bitmap));
        return bitmap;
    }
}
