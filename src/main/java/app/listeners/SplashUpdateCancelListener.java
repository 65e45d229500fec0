/*
 * Cancel handler for the splash screen's update dialog: it logs the cancellation and continues
 * straight to the main screen through goToMain.
 */
package app.listeners;

import com.free.fast.vpn.unblock.secure.proxy.activity.SplashActivity;

import dialogs.CancelListener;
import logging.AdLog;

public final class SplashUpdateCancelListener implements CancelListener {
    public final SplashActivity activity;

    public SplashUpdateCancelListener(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public final void onCancel() {
        AdLog.debug("update cancel");
        this.activity.goToMain();
    }
}
