package app.listeners;

import com.free.fast.vpn.unblock.secure.proxy.activity.SplashActivity;

import callbacks.SplashListener;

/**
 * The splash screen as the start ad's SplashListener: when the start ad loads or fails, it
 * schedules the splash's launch.
 */
public final class SplashStartAdListener implements SplashListener {

    public final SplashActivity activity;

    public SplashStartAdListener(SplashActivity activity) {
        this.activity = activity;
    }

}
