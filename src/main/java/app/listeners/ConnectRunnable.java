package app.listeners;

import com.free.fast.vpn.unblock.secure.proxy.activity.MainActivity;

/**
 * Posted by scheduleReconnect while disconnected: connects to the chosen server. Kind 1 is the
 * only kind the app posts.
 */
public final class ConnectRunnable implements Runnable {
    public final int kind;
    public final MainActivity activity;

    public ConnectRunnable(int kind, MainActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.requestVpnPermission();
    }
}
