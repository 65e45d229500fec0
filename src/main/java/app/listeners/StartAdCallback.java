/*
 * Full-screen ad callback for the start ad. Once the ad shows, it clears AdManager's cached
 * startAd and resets startAdTime to 0; the dismissed and failed-to-show events are only logged and
 * leave the cached ad as it is.
 */
package app.listeners;

import com.google.android.gms.ads.FullScreenContentCallback;

import app.ads.AdManager;
import logging.AdLog;

public final class StartAdCallback extends FullScreenContentCallback {

    @Override
    public void onAdShowedFullScreenContent() {
        AdManager adManager = AdManager.getInstance();
        adManager.startAd = null;
        adManager.startAdTime = 0L;
        AdLog.info("start ad, The ad was shown.");
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        AdLog.info("start ad, The ad was dismissed.");
    }

    @Override
    public void onAdFailedToShowFullScreenContent() {
        AdLog.info("start ad, The ad failed to show.");
    }

}
