/*
 * Full-screen ad callback for the connection ad. Once the ad shows, it clears AdManager's cached
 * connAd and resets connAdTime to 0; the dismissed and failed-to-show events are only logged and
 * leave the cached ad as it is.
 */
package app.listeners;

import com.google.android.gms.ads.FullScreenContentCallback;

import app.ads.AdManager;
import logging.AdLog;

public final class ConnectAdCallback extends FullScreenContentCallback {

    @Override
    public void onAdShowedFullScreenContent() {
        AdManager adManager = AdManager.getInstance();
        adManager.connAd = null;
        adManager.connAdTime = 0L;
        AdLog.info("conn ad, The ad was shown.");
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        AdLog.info("conn ad, The ad was dismissed.");
    }

    @Override
    public void onAdFailedToShowFullScreenContent() {
        AdLog.info("conn ad, The ad failed to show.");
    }

}
