package app.listeners;

import com.free.fast.vpn.unblock.secure.proxy.activity.SplashActivity;

import callbacks.SplashListener;

/**
 * Keeps a reference to the splash activity for the SplashListener callback.
 */
public final class SplashCallbackD implements SplashListener {

    public final SplashActivity activity;

    public SplashCallbackD(SplashActivity activity) {
        this.activity = activity;
    }

}
