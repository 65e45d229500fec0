package app.listeners;

import com.free.fast.vpn.unblock.secure.proxy.activity.MainActivity;
import com.unlimited.vpn.logic.VpnStateService;

import dialogs.ConfirmListener;
import logging.AdLog;

public final class StopVpnListener implements ConfirmListener {
    public final MainActivity activity;

    public StopVpnListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onConfirm() {
        // The stop flag is set even when no service is bound. In that case no disconnect is
        // requested.
        this.activity.stopRequested = true;
        AdLog.debug("stop vpn...");
        VpnStateService vpnStateService = this.activity.vpnService;
        if (vpnStateService != null) {
            vpnStateService.disconnect();
        }
    }
}
