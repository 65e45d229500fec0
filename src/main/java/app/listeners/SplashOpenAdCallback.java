package app.listeners;

import com.free.fast.vpn.unblock.secure.proxy.activity.SplashActivity;

import callbacks.AdCallback;

/**
 * The splash screen as the open-ad manager's AdCallback: when the open ad is dismissed or fails to
 * show, it goes on through the splash activity.
 */
public final class SplashOpenAdCallback implements AdCallback {

    public final SplashActivity activity;

    public SplashOpenAdCallback(SplashActivity activity) {
        this.activity = activity;
    }

}
