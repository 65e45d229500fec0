package androidx.appcompat.widget;

import com.free.fast.vpn.unblock.secure.proxy.activity.MainActivity;

/**
 * Posted after a user's stop while connected: opens the report screen with an ad. Kind 1 is the
 * only kind the app posts.
 */
public final class v1_2 implements Runnable {
    public final MainActivity activity;
    public final int kind;

    public v1_2(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        activity.showInterstitialAd();
    }
}
