/*
 * Click listener on the main screen that opens SettingsActivity with an explicit intent; with no
 * try block here, a failure in startActivity propagates to the caller.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.free.fast.vpn.unblock.secure.proxy.activity.MainActivity;
import com.free.fast.vpn.unblock.secure.proxy.activity.SettingsActivity;

public final class OpenSettingsClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public OpenSettingsClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.startActivity(new Intent(this.activity, SettingsActivity.class));
    }
}
