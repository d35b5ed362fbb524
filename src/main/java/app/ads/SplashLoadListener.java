/*
 * Gets the splash load events for HuaweiSplashAdapter. A load reports "success" through
 * Logger.reportSplashResult. A load failure reports "error" and finishes through the
 * SplashCallback. A dismissal also finishes.
 */
package app.ads;

import com.huawei.hms.ads.splash.SplashView;

import stark.common.basic.utils.LogUtil;
import stark.common.core.splash.ADBaseSplashActivity;

import callback.SplashCallback;
import helper.ListHelper;
import splash.Logger;

public final class SplashLoadListener extends SplashView.SplashAdLoadListener {
    public final ADBaseSplashActivity activity;
    public final HuaweiSplashAdapter adapter;
    public final SplashCallback callback;

    public SplashLoadListener(HuaweiSplashAdapter huaweiSplashAdapter, ADBaseSplashActivity activity, SplashCallback splashCallback) {
        this.adapter = huaweiSplashAdapter;
        this.activity = activity;
        this.callback = splashCallback;
    }

    @Override // com.huawei.hms.ads.splash.SplashView.SplashAdLoadListener
    public final void onAdDismissed() {
        super.onAdDismissed();
        // Dismissal is when the splash screen ends after a successful load, so the caller is told
        // to continue here.
        this.callback.onFinish();
    }

    @Override // com.huawei.hms.ads.splash.SplashView.SplashAdLoadListener
    public final void onAdFailedToLoad(int errorCode) {
        super.onAdFailedToLoad(errorCode);
        LogUtil.e(ListHelper.concat("onAdFailedToLoad: ", errorCode));
        ADBaseSplashActivity splashActivity = this.activity;
        this.adapter.getClass();
        // The error is reported before onFinish, so the result is recorded before the splash
        // activity moves on.
        Logger.reportSplashResult(splashActivity, "error");
        // Without this the splash screen would wait with no ad to dismiss it.
        this.callback.onFinish();
    }

    @Override // com.huawei.hms.ads.splash.SplashView.SplashAdLoadListener
    public final void onAdLoaded() {
        super.onAdLoaded();
        ADBaseSplashActivity splashActivity = this.activity;
        this.adapter.getClass();
        // There is no onFinish here; the splash stays until onAdDismissed.
        Logger.reportSplashResult(splashActivity, "success");
    }
}
