/*
 * Follows the display of a reward ad that RewardLoader has already loaded. All state comes through
 * the loader. Opening reports "success". A failure to show reports "error" and finishes. Closing
 * finishes the callback.
 */
package app.ads;

import android.app.Activity;

import com.huawei.hms.ads.reward.RewardAdStatusListener;

import stark.common.basic.utils.LogUtil;

import ads.AdProvider;

public final class RewardStatusListener extends RewardAdStatusListener {
    public final RewardLoader loader;

    public RewardStatusListener(RewardLoader rewardLoader) {
        this.loader = rewardLoader;
    }

    @Override // com.huawei.hms.ads.reward.RewardAdStatusListener
    public final void onRewardAdClosed() {
        super.onRewardAdClosed();
        RewardLoader rewardLoader = this.loader;
        rewardLoader.adProvider.getClass();
        // Closing is the normal end of a reward ad, so the caller's callback is released here.
        AdProvider.notifyFinish(rewardLoader.callback);
    }

    @Override // com.huawei.hms.ads.reward.RewardAdStatusListener
    public final void onRewardAdFailedToShow(int errorCode) {
        super.onRewardAdFailedToShow(errorCode);
        RewardLoader rewardLoader = this.loader;
        HuaweiAdProvider huaweiAdProvider = rewardLoader.adProvider;
        Activity activity = rewardLoader.activity;
        huaweiAdProvider.getClass();
        // Same slot label and order as a load failure: report the error, then notify the callback.
        AdProvider.reportEvent(activity, "ID_AD_Rewarded", "error");
        rewardLoader.adProvider.getClass();
        AdProvider.notifyFinish(rewardLoader.callback);
        LogUtil.e("onRewardAdFailedToLoad " + errorCode);
    }

    @Override // com.huawei.hms.ads.reward.RewardAdStatusListener
    public final void onRewardAdOpened() {
        super.onRewardAdOpened();
        RewardLoader rewardLoader = this.loader;
        Activity activity = rewardLoader.activity;
        rewardLoader.adProvider.getClass();
        // Reports success only when the ad is actually opened, not when it loads.
        AdProvider.reportEvent(activity, "ID_AD_Rewarded", "success");
    }
}
