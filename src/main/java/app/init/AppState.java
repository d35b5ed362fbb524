/*
 * Static holder for process-wide state: the application context, a config object, a launch time,
 * an ArityProvider built with 2, and a monitor created on demand. The fields must be set before
 * readers such as CrashReporter and AppInitTask use them.
 */
package app.init;

import common.ArityProvider;

import android.content.Context;

import com.blankj.utilcode.util.k_2;

public abstract class AppState {

    public static Context appContext;
    public static k_2 config;
    public static long launchTime;
    public static final ArityProvider executor = new ArityProvider(2);
    public static com.bytedance.xj.hf.kd.f_2 monitor = null;

    /**
     * Created on first use from appContext, so appContext must be set before the first call.
     */
    public static com.bytedance.xj.hf.kd.f_2 getMonitor() {
        if (monitor == null) {
            synchronized (AppState.class) {
                if (monitor == null) {
                    monitor = new com.bytedance.xj.hf.kd.f_2(AppState.appContext);
                }
            }
        }
        return monitor;
    }
}
