/*
 * Connects DataLoader results to the server list screen. Both onFailed and onSuccess post a
 * runnable to the activity's handler, so the UI work runs on that handler's thread instead of the
 * loader's thread.
 */
package app.listeners;

import com.free.fast.vpn.unblock.secure.proxy.activity.ServerListActivity;

import app.server.DataLoader;

public final class RefreshCallback implements DataLoader.DataLoadListener {

    public final ServerListActivity activity;

    public RefreshCallback(ServerListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailed() {
        this.activity.handler.post(new FailureRunnable(0, this));
    }

    @Override
    public void onSuccess() {
        this.activity.handler.post(new RefreshSuccessRunnable(this));
    }

}
