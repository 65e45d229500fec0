package app.listeners;

import com.free.fast.vpn.unblock.secure.proxy.activity.MainActivity;

/**
 * Posted after a user's stop while connected: opens the report screen with an ad. Kind 1 is the
 * only kind the app posts.
 */
public final class ReportScreenRunnable implements Runnable {
    public final MainActivity activity;
    public final int kind;

    public ReportScreenRunnable(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        activity.showInterstitialAd();
    }
}
