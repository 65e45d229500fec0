package app.listeners;

import com.free.fast.vpn.unblock.secure.proxy.activity.SplashActivity;

import callbacks.AdCallback;

/**
 * Keeps a reference to the splash activity for the AdCallback interface.
 */
public final class SplashCallbackC implements AdCallback {

    public final SplashActivity activity;

    public SplashCallbackC(SplashActivity activity) {
        this.activity = activity;
    }

}
