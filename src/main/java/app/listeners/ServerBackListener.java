/*
 * On click, finishes ServerListActivity, which returns the user to whichever screen started it.
 */
package app.listeners;

import android.view.View;

import com.free.fast.vpn.unblock.secure.proxy.activity.ServerListActivity;

public final class ServerBackListener implements View.OnClickListener {

    public final ServerListActivity activity;

    public ServerBackListener(ServerListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.finish();
    }

}
