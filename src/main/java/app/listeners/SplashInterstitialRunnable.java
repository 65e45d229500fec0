package app.listeners;

import com.free.fast.vpn.unblock.secure.proxy.activity.SplashActivity;

/**
 * Posted by scheduleLaunch when no app-open ad is ready: shows the start or conn interstitial, or
 * goes straight to the main screen. Kind 1 is the only kind the app posts.
 */
public final class SplashInterstitialRunnable implements Runnable {
    public final int kind;
    public final SplashActivity activity;

    public SplashInterstitialRunnable(int kind, SplashActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.showInterstitialAd();
    }
}
