// Stand-in for com.blankj:utilcode (ToastUtils): styled toasts on the main looper, one at a time.
package com.blankj.utilcode.util;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;
import android.widget.Toast;

public class ToastUtils {
    /** The default style. */
    public static ToastUtils DEFAULT_MAKER = new ToastUtils();
    private static Toast sToast;

    /** Gravity (-1: the system's), x and y offsets, background drawable (-1: plain text toast). */
    public int mGravity = -1, mXOffset, mYOffset, mBgResource = -1;

    public static void showShort(CharSequence text) {
        show(text == null ? "" : text, Toast.LENGTH_SHORT, DEFAULT_MAKER);
    }

    public static void showShort(int stringRes) {
        showShort(Utils.getApp().getString(stringRes));
    }

    public static void show(CharSequence text, int duration, ToastUtils style) {
        Runnable show = () -> {
            if (sToast != null) sToast.cancel();
            Application app = Utils.getApp();
            Toast t;
            if (style.mBgResource != -1) {
                TextView tv = new TextView(app);
                tv.setText(text);
                tv.setBackgroundResource(style.mBgResource);
                t = new Toast(app);
                t.setView(tv);
                t.setDuration(duration);
            } else {
                t = Toast.makeText(app, text, duration);
            }
            if (style.mGravity != -1) t.setGravity(style.mGravity, style.mXOffset, style.mYOffset);
            sToast = t;
            t.show();
        };
        if (Looper.myLooper() == Looper.getMainLooper()) show.run();
        else new Handler(Looper.getMainLooper()).post(show);
    }
}
