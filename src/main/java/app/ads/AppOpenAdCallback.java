package app.ads;

import androidx.fragment.app.r_2;

import com.free.fast.vpn.unblock.secure.proxy.audience.AppOpenManager;

import callbacks.AdCallback;

import app.listeners.SplashOpenAdCallback;

import logging.AdLog;

/**
 * 开屏广告全屏展示回调。
 */
public final class AppOpenAdCallback extends r_2 {
    public final AppOpenManager appOpenManager;

    public AppOpenAdCallback(AppOpenManager appOpenManager) {
        this.appOpenManager = appOpenManager;
    }

    @Override
    public final void g() {
        AdLog.log("open ad on dismiss");
        // Reset before fetchAdIfEnabled so that call runs with no current ad and showingAd false.
        appOpenManager.appOpenAd = null;
        AppOpenManager.showingAd = false;
        appOpenManager.fetchAdIfEnabled();
        // The callback must be a SplashOpenAdCallback; any other AdCallback type would throw
        // ClassCastException.
        AdCallback callback = appOpenManager.adManager;
        if (callback != null) {
            SplashOpenAdCallback observer = (SplashOpenAdCallback) callback;
            observer.activity.goToMain();
        }
    }

    @Override
    public final void k() {
        // showingAd is left unchanged here, and the flow falls back to an interstitial.
        AdLog.log("open ad on failed to show");
        AdCallback callback = appOpenManager.adManager;
        if (callback != null) {
            SplashOpenAdCallback observer = (SplashOpenAdCallback) callback;
            observer.activity.showInterstitialAd();
        }
    }

    @Override
    public final void n() {
        AdLog.log("open ad on show success");
        // Static, so the flag is shared by every AppOpenManager.
        AppOpenManager.showingAd = true;
        AdCallback callback = appOpenManager.adManager;
        if (callback != null) {
            callback.getClass();
        }
    }
}
