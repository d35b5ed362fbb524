/*
 * Puts a full-size HMS SplashView into the splash activity's frame and starts loading a splash ad.
 * It hands the load events to a SplashLoadListener, which reports the result and calls the
 * caller's SplashCallback.
 */
package app.ads;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.splash.SplashView;

import stark.common.core.splash.ADBaseSplashActivity;

import callback.SplashCallback;
import splash.Logger;

public final class HuaweiSplashAdapter extends Logger {
    @Override // splash.Logger
    public final void loadSplashAd(ADBaseSplashActivity activity, FrameLayout frameLayout, String adId, SplashCallback splashCallback) {
        SplashView splashView = new SplashView(activity);
        // The view is attached only while the activity is still alive. The load call below runs in
        // either case, so the callback still gets its result.
        if (!activity.isFinishing()) {
            frameLayout.removeAllViews();
            // -1 is MATCH_PARENT in both directions, so the splash fills the frame.
            splashView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
            frameLayout.addView(splashView);
        }
        // Landscape loads with orientation 0, anything else with 1
        splashView.load(HuaweiAds.instance.testMode ? "testq6zq98hecj" : adId, activity.getResources().getConfiguration().orientation == 2 ? 0 : 1, new AdParam.Builder().build(), new SplashLoadListener(this, activity, splashCallback));
    }
}
