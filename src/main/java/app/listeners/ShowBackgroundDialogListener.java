/*
 * Click listener that acts only on devices whose manufacturer matches the vendor name checked
 * here. There it asks whether the app may always run in the background and, on Allow, hands over
 * to the protect-app listener. On other devices the click does nothing.
 */
package app.listeners;

import android.app.AlertDialog;
import android.os.Build;
import android.view.View;

import com.free.fast.vpn.unblock.secure.proxy.activity.SettingsActivity;

import device.DeviceUtils;

public final class ShowBackgroundDialogListener implements View.OnClickListener {
    public final SettingsActivity activity;

    public ShowBackgroundDialogListener(SettingsActivity settingsActivity) {
        this.activity = settingsActivity;
    }

    @Override
    public final void onClick(View view) {
        try {
            if (DeviceUtils.matches("huawei", Build.MANUFACTURER)) {
                new AlertDialog.Builder(this.activity).setTitle("Let app always run in background?").setMessage("Allowing Free VPN to always run in the background app may can reduce memory usage").setPositiveButton("Allow", new HuaweiProtectAppListener(this.activity)).create().show();
            }
        } catch (Exception e) {
            // Errors while building or showing the dialog are printed, not rethrown.
            e.printStackTrace();
        }
    }
}
