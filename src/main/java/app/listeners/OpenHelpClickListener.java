/*
 * Click listener on the settings screen that starts HelpActivity with an explicit intent. Any
 * exception from startActivity is printed rather than thrown, so a failed launch leaves the
 * settings screen as it is.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.free.fast.vpn.unblock.secure.proxy.activity.HelpActivity;
import com.free.fast.vpn.unblock.secure.proxy.activity.SettingsActivity;

public final class OpenHelpClickListener implements View.OnClickListener {
    public final SettingsActivity activity;

    public OpenHelpClickListener(SettingsActivity settingsActivity) {
        this.activity = settingsActivity;
    }

    @Override
    public final void onClick(View view) {
        try {
            this.activity.startActivity(new Intent(this.activity, HelpActivity.class));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
