/*
 * A full-screen content callback for the app open ad that links its display state to
 * AppOpenManager and the splash screen. On dismiss, it drops the shown ad, clears the showing
 * flag, starts a new fetch and sends the splash activity to main. When the ad fails to show, it
 * falls back to the splash activity's interstitial, and when the ad shows, it sets the showing
 * flag.
 */
package app.ads;

import com.free.fast.vpn.unblock.secure.proxy.audience.AppOpenManager;
import com.google.android.gms.ads.FullScreenContentCallback;

import callbacks.AdCallback;

import app.listeners.SplashOpenAdCallback;

import logging.AdLog;

/**
 * 开屏广告全屏展示回调。
 */
public final class AppOpenAdCallback extends FullScreenContentCallback {
    public final AppOpenManager appOpenManager;

    public AppOpenAdCallback(AppOpenManager appOpenManager) {
        this.appOpenManager = appOpenManager;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        AdLog.log("open ad on dismiss");
        // The ad and the flag are cleared first, so fetchAdIfEnabled runs with no current ad and
        // with showingAd set to false.
        appOpenManager.appOpenAd = null;
        AppOpenManager.showingAd = false;
        appOpenManager.fetchAdIfEnabled();
        // The callback must be a SplashOpenAdCallback; any other AdCallback type would throw
        // ClassCastException.
        AdCallback callback = appOpenManager.adCallback;
        if (callback != null) {
            SplashOpenAdCallback observer = (SplashOpenAdCallback) callback;
            observer.activity.goToMain();
        }
    }

    @Override
    public final void onAdFailedToShowFullScreenContent() {
        AdLog.log("open ad on failed to show");
        AdCallback callback = appOpenManager.adCallback;
        if (callback != null) {
            SplashOpenAdCallback observer = (SplashOpenAdCallback) callback;
            observer.activity.showInterstitialAd();
        }
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        AdLog.log("open ad on show success");
        AppOpenManager.showingAd = true;
        AdCallback callback = appOpenManager.adCallback;
        if (callback != null) {
            callback.getClass();
        }
    }
}
