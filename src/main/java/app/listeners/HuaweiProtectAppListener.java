/*
 * Dialog button handler that opens a device vendor's app-protection screen by its explicit
 * component name, so the app can be kept running in the background. On devices without that
 * component, startActivity throws ActivityNotFoundException, which is caught and printed, so the
 * button press has no effect.
 */
package app.listeners;

import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;

import com.free.fast.vpn.unblock.secure.proxy.activity.SettingsActivity;

public final class HuaweiProtectAppListener implements DialogInterface.OnClickListener {
    public final SettingsActivity activity;

    public HuaweiProtectAppListener(SettingsActivity settingsActivity) {
        this.activity = settingsActivity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        try {
            Intent intent = new Intent();
            intent.setComponent(new ComponentName("com.huawei.systemmanager", "com.huawei.systemmanager.optimize.process.ProtectActivity"));
            this.activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
