package app.listeners;

import androidx.fragment.app.r_2;

import app.ads.AdManager;
import logging.AdLog;

public final class ConnectAdCallback extends r_2 {

    /**
     * Clears the cached connect ad and its timestamp once shown, so that cached ad is not shown
     * again.
     */
    @Override
    public void n() {
        AdManager adManager = AdManager.getInstance();
        adManager.connAd = null;
        adManager.connAdTime = 0L;
        AdLog.info("conn ad, The ad was shown.");
    }

    @Override
    public void g() {
        AdLog.info("conn ad, The ad was dismissed.");
    }

    @Override
    public void k() {
        AdLog.info("conn ad, The ad failed to show.");
    }

}
