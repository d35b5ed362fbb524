/*
 * Turns the ad SDK's splash listener events into SparseArray payloads passed to callbacks on a
 * SplashController. Load results from onADLoaded and onNoAD go to the controller's own callback.
 * Zoom-out, zoom-out-finish, dismiss, click and exposure events go to the callback on the
 * controller's adWrapper, which onADLoaded creates when it is absent. Present and tick events are
 * ignored.
 */
package ad.splash;

import android.util.SparseArray;

import com.lxj.xpopup.util.EventPayloads;
import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADZoomOutListener;
import com.qq.e.comm.util.AdError;

import logging.Logger;

public final class SplashZoomOutListener implements SplashADZoomOutListener {
    public final SplashController host;

    public SplashZoomOutListener(SplashController host) {
        this.host = host;
    }

    @Override
    public boolean isSupportZoomOut() {
        // Reports zoom-out support to the SDK for this splash ad.
        return true;
    }

    @Override
    public void onZoomOut() {
        Logger.log("onZoomOut");
        SplashAdWrapper splashAdWrapper = host.adWrapper;
        // With no wrapper or no wrapper callback, the event is dropped without notice.
        if (splashAdWrapper != null && splashAdWrapper.callback != null) {
            final SparseArray<Object> extra = new SparseArray<>();
            // Event code 60015 and the same two keys that onADLoaded fills by hand, each code
            // differing per event below.
            EventPayloads.putEvent(60015, extra, -99999987, -99999985, Void.class);
            splashAdWrapper.callback.apply(extra);
        }
    }

    @Override
    public void onZoomOutPlayFinish() {
        Logger.log("onZoomOutPlayFinish");
        SplashAdWrapper splashAdWrapper = host.adWrapper;
        if (splashAdWrapper != null && splashAdWrapper.callback != null) {
            final SparseArray<Object> extra = new SparseArray<>();
            EventPayloads.putEvent(60014, extra, -99999987, -99999985, Void.class);
            splashAdWrapper.callback.apply(extra);
        }
    }

    @Override
    public void onADDismissed() {
        Logger.log("onADDismissed");
        SplashAdWrapper splashAdWrapper = host.adWrapper;
        if (splashAdWrapper != null && splashAdWrapper.callback != null) {
            final SparseArray<Object> extra = new SparseArray<>();
            EventPayloads.putEvent(60013, extra, -99999987, -99999985, Void.class);
            splashAdWrapper.callback.apply(extra);
        }
    }

    @Override
    public void onADPresent() {
    }

    @Override
    public void onADClicked() {
        Logger.log("onADClicked");
        SplashAdWrapper splashAdWrapper = host.adWrapper;
        if (splashAdWrapper != null && splashAdWrapper.callback != null) {
            final SparseArray<Object> extra = new SparseArray<>();
            EventPayloads.putEvent(60004, extra, -99999987, -99999985, Void.class);
            splashAdWrapper.callback.apply(extra);
        }
    }

    @Override
    public void onADTick(long l) {
    }

    @Override
    public void onADExposure() {
        Logger.log("onADExposure");
        SplashAdWrapper splashAdWrapper = host.adWrapper;
        if (splashAdWrapper != null && splashAdWrapper.callback != null) {
            final SparseArray<Object> extra = new SparseArray<>();
            EventPayloads.putEvent(60009, extra, -99999987, -99999985, Void.class);
            splashAdWrapper.callback.apply(extra);
        }
    }

    @Override
    public void onADLoaded(long l) {
        Logger.log("onADLoaded expireTimestamp = " + l);
        // Without a controller callback nothing is reported, and no wrapper is created.
        if (host.callback != null) {
            final SparseArray<Object> result = new SparseArray<>();
            // Key -99999987 carries the event code and key -99999985 is set to null.
            result.put(-99999987, 60000);
            result.put(-99999985, null);
            // The wrapper is built once and reused, so a later load keeps the first wrapper and
            // its splashAd reference.
            if (host.adWrapper == null) {
                SplashAD splashAd = host.splashAd;
                SplashAdWrapper wrapper = new SplashAdWrapper();
                wrapper.splashAd = splashAd;
                wrapper.controller = host;
                host.adWrapper = wrapper;
            }
            // Key 50005 carries the wrapper and key 50012 the expiry timestamp the SDK passed in.
            result.put(50005, host.adWrapper);
            result.put(50012, l);
            host.callback.apply(result);
        }
    }

    @Override
    public void onNoAD(AdError adError) {
        Logger.log("onNoAD adError = " + adError);
        if (host.callback != null) {
            final SparseArray<Object> result = new SparseArray<>();
            result.put(-99999987, 60001);
            result.put(-99999985, null);
            // The SDK error goes under key 50006, wrapped in AdErrorWrapper.
            result.put(50006, new AdErrorWrapper(adError));
            host.callback.apply(result);
        }
    }
}
