/*
 * On confirm, binds to VpnStateService, asks the bound service to disconnect, unbinds, then posts
 * TaskRunnable with code 0 and the server list activity to that activity's handler.
 */
package dialog;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.free.fast.vpn.unblock.secure.proxy.activity.ServerListActivity;
import com.unlimited.vpn.logic.VpnStateService;

import app.listeners.TaskRunnable;
import dialogs.ConfirmListener;

/**
 * Confirming "disconnect" on the server list: stops the VPN, then refreshes the list.
 */
public final class DisconnectThenRefreshListener implements ConfirmListener {
    public final ServerListActivity activity;

    public DisconnectThenRefreshListener(ServerListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        // BIND_AUTO_CREATE creates the service if it is not running, so the disconnect call
        // reaches a live instance.
        activity.bindService(new Intent(activity, VpnStateService.class), new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder binder) {
                ((VpnStateService.ServiceBinder) binder).getService().disconnect();
                // Unbinding with this same connection object ends the binding right after the
                // single disconnect call; the refresh is posted only after that.
                activity.unbindService(this);
                activity.handler.post(new TaskRunnable(0, activity));
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
            }
        }, Context.BIND_AUTO_CREATE);
    }
}
