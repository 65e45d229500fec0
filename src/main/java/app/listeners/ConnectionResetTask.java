package app.listeners;

import com.free.fast.vpn.unblock.secure.proxy.activity.MainActivity;

import app.server.ServerCache;

public final class ConnectionResetTask implements Runnable {
    public final MainActivity activity;

    public ConnectionResetTask(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void run() {
        // Sets status 100 before redrawing the disconnected state, then clears the stop flag.
        ServerCache.getInstance().connectStatus = 100;
        this.activity.showDisconnectedState();
        this.activity.stopRequested = false;
    }
}
