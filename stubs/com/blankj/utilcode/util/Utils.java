// Stand-in for com.blankj:utilcode (Utils): the application context for static helpers.
package com.blankj.utilcode.util;

import android.app.Application;

public final class Utils {
    private static Application sApp;

    public static void init(Application app) {
        sApp = app;
    }

    /** The app given to init, else the running one (not cached: a test run may replace it). */
    public static Application getApp() {
        if (sApp != null) return sApp;
        try {
            return (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("no application", e);
        }
    }
}
