/*
 * Listens to one banner ad and empties the container that HuaweiAdProvider.showBanner put it in
 * when the ad is closed or fails to load. On failure it also logs the error code.
 */
package app.ads;

import android.view.ViewGroup;

import com.huawei.hms.ads.AdListener;

import stark.common.basic.utils.LogUtil;

public final class BannerAdListener extends AdListener {
    public final ViewGroup container;

    public BannerAdListener(ViewGroup viewGroup) {
        this.container = viewGroup;
    }

    @Override // com.huawei.hms.ads.AdListener
    public final void onAdClosed() {
        this.container.removeAllViews();
    }

    @Override // com.huawei.hms.ads.AdListener
    public final void onAdFailed(int errorCode) {
        this.container.removeAllViews();
        LogUtil.e("onAdFailed: showBannerAd " + errorCode);
    }
}
