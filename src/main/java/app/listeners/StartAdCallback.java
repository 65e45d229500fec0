package app.listeners;

import androidx.fragment.app.r_2;

import app.ads.AdManager;
import logging.AdLog;

public final class StartAdCallback extends r_2 {

    /**
     * Clears the cached start ad and its timestamp once shown, so that cached ad is not shown
     * again.
     */
    @Override
    public void n() {
        AdManager adManager = AdManager.getInstance();
        adManager.startAd = null;
        adManager.startAdTime = 0L;
        AdLog.info("start ad, The ad was shown.");
    }

    @Override
    public void g() {
        AdLog.info("start ad, The ad was dismissed.");
    }

    @Override
    public void k() {
        AdLog.info("start ad, The ad failed to show.");
    }

}
