/*
 * On click, finishes SettingsActivity; any exception from finish is caught and printed, so the
 * click handler never throws.
 */
package app.listeners;

import android.view.View;

import com.free.fast.vpn.unblock.secure.proxy.activity.SettingsActivity;

public final class SettingsCloseListener implements View.OnClickListener {

    public final SettingsActivity activity;

    public SettingsCloseListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        try {
            this.activity.finish();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

}
