/*
 * Writes the outcome of the start ad load into AdManager, where getValidAd later accepts the
 * stored ad for under 3600 seconds. With a null listener, only the AdManager fields change.
 */
package app.ads;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import callbacks.AdLoadCallback;
import callbacks.SplashListener;

import app.listeners.SplashStartAdListener;

import logging.AdLog;

/**
 * 开屏广告加载回调：成功时写入 {@code startAd} 缓存并记录时间，失败时清空；
 * 无论成败都通知启动页继续。
 */
public final class StartAdLoadCallback implements AdLoadCallback {
    public final SplashListener splashListenerCallback;
    public final AdManager adManager;

    /**
     * Accepts only SplashStartAdListener, which is why the casts in both callbacks hold.
     */
    public StartAdLoadCallback(AdManager adManager, SplashStartAdListener splashListenerCallback) {
        this.adManager = adManager;
        this.splashListenerCallback = splashListenerCallback;
    }

    @Override
    public void onLoaded(InterstitialAd ad) {
        adManager.startAd = ad;
        // The success time starts the 3600-second window that getValidAd checks.
        adManager.startAdTime = System.currentTimeMillis();

        if (splashListenerCallback != null) {
            SplashStartAdListener observer = (SplashStartAdListener) splashListenerCallback;
            AdLog.log("splash start ad load success");
            // The launch is scheduled with the same 300 ms delay on both outcomes, so the splash
            // continues whether or not an ad loaded.
            observer.activity.scheduleLaunch(300L);
        }
    }

    @Override
    public void onLoadFailed(int code, String msg) {
        AdLog.log("start ad load failed code = " + code + " msg = " + msg);
        adManager.startAd = null;
        // A time of zero makes getValidAd treat the start place as having no ad.
        adManager.startAdTime = 0L;
        if (splashListenerCallback != null) {
            SplashStartAdListener observer = (SplashStartAdListener) splashListenerCallback;
            AdLog.log("splash start ad load failed");
            observer.activity.scheduleLaunch(300L);
        }
    }
}
