/*
 * Receives the load result for one RewardAd. On success it shows the ad and attaches a
 * RewardStatusListener, which reads this loader's public fields to reach the activity, provider
 * and callback. On failure it reports "error" under "ID_AD_Rewarded" and releases the callback.
 */
package app.ads;

import android.app.Activity;

import com.huawei.hms.ads.reward.RewardAd;
import com.huawei.hms.ads.reward.RewardAdLoadListener;

import stark.common.basic.event.IEventStat;
import stark.common.basic.utils.LogUtil;

import ads.AdProvider;

public final class RewardLoader extends RewardAdLoadListener {
    public final Activity activity;
    public final HuaweiAdProvider adProvider;
    public final IEventStat.IStatEventCallback callback;
    public final RewardAd rewardAd;

    public RewardLoader(HuaweiAdProvider huaweiAdProvider, Activity activity, IEventStat.IStatEventCallback callback, RewardAd rewardAd) {
        this.adProvider = huaweiAdProvider;
        this.activity = activity;
        this.callback = callback;
        this.rewardAd = rewardAd;
    }

    @Override // com.huawei.hms.ads.reward.RewardAdLoadListener
    public final void onRewardAdFailedToLoad(int errorCode) {
        super.onRewardAdFailedToLoad(errorCode);
        HuaweiAdProvider huaweiAdProvider = this.adProvider;
        Activity activity = this.activity;
        huaweiAdProvider.getClass();
        AdProvider.reportEvent(activity, "ID_AD_Rewarded", "error");
        // Notifying after a load failure lets the caller go on, because no status events will
        // follow.
        AdProvider.notifyFinish(this.callback);
        LogUtil.e("onRewardAdFailedToLoad " + errorCode);
    }

    @Override // com.huawei.hms.ads.reward.RewardAdLoadListener
    public final void onRewardedLoaded() {
        super.onRewardedLoaded();
        // The status listener takes this loader instead of copies of its fields.
        this.rewardAd.show(this.activity, new RewardStatusListener(this));
    }
}
