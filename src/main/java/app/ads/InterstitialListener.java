/*
 * Follows one interstitial ad through its life. It shows the ad as soon as it loads. It reports
 * "success" when the ad opens and "error" when it fails, under the slot label given by
 * HuaweiAdProvider. It tells the caller's callback the ad is finished when it closes or fails, so
 * the caller does not wait on an ad that will never appear.
 */
package app.ads;

import android.app.Activity;

import com.huawei.hms.ads.AdListener;
import com.huawei.hms.ads.InterstitialAd;

import stark.common.basic.event.IEventStat;
import stark.common.basic.utils.LogUtil;

import ads.AdProvider;

public final class InterstitialListener extends AdListener {
    public final Activity activity;
    /**
     * Event label chosen by the caller, for example "ID_AD_FullVideo" or "ID_AD_Interstitial".
     */
    public final String adSlotId;
    public final HuaweiAdProvider adProvider;
    public final IEventStat.IStatEventCallback callback;
    /**
     * Kept so that onAdLoaded can show this same ad object.
     */
    public final InterstitialAd interstitialAd;

    public InterstitialListener(HuaweiAdProvider huaweiAdProvider, InterstitialAd interstitialAd, Activity activity, String adSlotId, IEventStat.IStatEventCallback callback) {
        this.adProvider = huaweiAdProvider;
        this.interstitialAd = interstitialAd;
        this.activity = activity;
        this.adSlotId = adSlotId;
        this.callback = callback;
    }

    @Override // com.huawei.hms.ads.AdListener
    public final void onAdClosed() {
        super.onAdClosed();
        this.adProvider.getClass();
        AdProvider.notifyFinish(this.callback);
    }

    @Override // com.huawei.hms.ads.AdListener
    public final void onAdFailed(int errorCode) {
        super.onAdFailed(errorCode);
        HuaweiAdProvider huaweiAdProvider = this.adProvider;
        Activity activity = this.activity;
        String slotId = this.adSlotId;
        huaweiAdProvider.getClass();
        // The failure is reported first, then the callback is released, so the stat event exists
        // before the caller moves on.
        AdProvider.reportEvent(activity, slotId, "error");
        AdProvider.notifyFinish(this.callback);
        LogUtil.e("onAdFailed: showInterstitialAd " + errorCode);
    }

    @Override // com.huawei.hms.ads.AdListener
    public final void onAdLoaded() {
        super.onAdLoaded();
        // Showing on load means no separate show step is needed; the ad appears over the activity
        // given at construction.
        this.interstitialAd.show(this.activity);
    }

    @Override // com.huawei.hms.ads.AdListener
    public final void onAdOpened() {
        super.onAdOpened();
        HuaweiAdProvider huaweiAdProvider = this.adProvider;
        Activity activity = this.activity;
        String slotId = this.adSlotId;
        huaweiAdProvider.getClass();
        AdProvider.reportEvent(activity, slotId, "success");
    }
}
