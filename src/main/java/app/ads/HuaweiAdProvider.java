/*
 * Implements the AdProvider contract on the HMS Ads SDK. Each show method builds an SDK ad object,
 * loads it with a default AdParam and passes the result to a listener in this package.
 * Interstitial and full-video ads go through InterstitialListener, which shows the ad once it
 * loads. Reward ads go through RewardLoader and then RewardStatusListener. Banners are placed in
 * the caller's container, which BannerAdListener clears. While testMode is set, the caller's adId
 * is swapped for a fixed test ID.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.BannerAdSize;
import com.huawei.hms.ads.HwAds;
import com.huawei.hms.ads.InterstitialAd;
import com.huawei.hms.ads.banner.BannerView;
import com.huawei.hms.ads.reward.RewardAd;

import stark.common.basic.event.IEventStat;
import stark.common.basic.utils.LogUtil;
import stark.common.core.appconfig.AppConfigManager$ADConfig;

import ads.AdProvider;

public final class HuaweiAdProvider extends AdProvider {
    @Override // ads.AdProvider
    public final void init(Context context, AppConfigManager$ADConfig adConfig) {
        this.adConfig = adConfig;
        // Starts the HMS Ads SDK for this context; adConfig is kept on the provider for later use.
        HwAds.init(context);
        String appId = testMode ? "YOUR_APP_ID" : adConfig.idApp();
        LogUtil.e("init ret = ", appId);
    }

    @Override // ads.AdProvider
    public final void showBanner(Activity activity, String adId, ViewGroup viewGroup, float width, float height) {
        if (testMode) {
            adId = "testw6vs28auh3";
        }
        BannerView bannerView = new BannerView(activity);
        bannerView.setAdId(adId);
        bannerView.setBannerAdSize(BannerAdSize.BANNER_SIZE_360_57);
        // Clearing first keeps one banner in the container even if this is called again for the
        // same container.
        viewGroup.removeAllViews();
        viewGroup.addView(bannerView);
        // The listener holds the same container, so a closed or failed banner takes its view out
        // again.
        bannerView.setAdListener(new BannerAdListener(viewGroup));
        bannerView.loadAd(new AdParam.Builder().build());
    }

    @Override // ads.AdProvider
    public final void showNativeAd(Activity activity, String adId, ViewGroup viewGroup, float width, float height, IEventStat.IStatEventCallback callback) {
    }

    @Override // ads.AdProvider
    public final void showFullVideo(Activity activity, String adId, IEventStat.IStatEventCallback callback) {
        if (testMode) {
            adId = "testb4znbuh3n2";
        }
        InterstitialAd interstitialAd = new InterstitialAd(activity);
        interstitialAd.setAdId(adId);
        interstitialAd.loadAd(new AdParam.Builder().build());
        // The listener shows the ad when it loads; "ID_AD_FullVideo" is only the label under which
        // success or error is reported.
        interstitialAd.setAdListener(new InterstitialListener(this, interstitialAd, activity, "ID_AD_FullVideo", callback));
    }

    @Override // ads.AdProvider
    public final void showInterstitial(Activity activity, String adId, IEventStat.IStatEventCallback callback) {
        if (testMode) {
            adId = "testb4znbuh3n2";
        }
        InterstitialAd interstitialAd = new InterstitialAd(activity);
        interstitialAd.setAdId(adId);
        interstitialAd.loadAd(new AdParam.Builder().build());
        // Same flow as showFullVideo; only the reported slot label differs.
        interstitialAd.setAdListener(new InterstitialListener(this, interstitialAd, activity, "ID_AD_Interstitial", callback));
    }

    @Override // ads.AdProvider
    public final void showRewardVideo(Activity activity, String adId, IEventStat.IStatEventCallback callback) {
        if (testMode) {
            adId = "testx9dtjwj8hp";
        }
        RewardAd rewardAd = new RewardAd(activity, adId);
        // RewardLoader receives the load result and, on success, shows the ad itself.
        rewardAd.loadAd(new AdParam.Builder().build(), new RewardLoader(this, activity, callback, rewardAd));
    }
}
