package tasks;

import android.os.SystemClock;

import com.free.fast.vpn.unblock.secure.proxy.activity.MainActivity;

import app.server.ServerCache;

/**
 * Posted when the VPN reports CONNECTED: stamps the connect time for the chronometer, marks the
 * cache connected (500) and shows it; after a user's own connect the report screen follows. Kind 1
 * is the only kind the app posts.
 */
public final class StateTask implements Runnable {
    public final MainActivity activity;
    public final int kind;

    public StateTask(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        ServerCache cache = ServerCache.getInstance();
        cache.connectTime = SystemClock.elapsedRealtime();
        cache.connectStatus = 500;
        activity.showConnectedState();
        if (activity.connectRequested) {
            activity.connectRequested = false;
            activity.showInterstitialAd();
        }
    }
}
