package com.unlimited.vpn.logic;

import android.content.Intent;
import android.net.VpnService;

/**
 * Stand-in for the VPN engine's tunnel service (a device service, not rebuilt): it hands the
 * profile in its start intent to the running VpnStateService.
 */
public class CharonVpnService extends VpnService {
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && intent.getExtras() != null && VpnStateService.instance != null) {
            VpnStateService.instance.connect(intent.getExtras());
        }
        return START_NOT_STICKY;
    }
}
