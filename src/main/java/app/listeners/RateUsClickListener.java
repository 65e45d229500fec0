/*
 * On click, stores key_rate_us as true in the shared preferences, opens the store through
 * UpdateHelper and then finishes ReportActivity. apply() updates the in-memory preferences at once
 * and writes to disk later.
 */
package app.listeners;

import android.view.View;

import com.free.fast.vpn.unblock.secure.proxy.activity.ReportActivity;

import prefs.AppPreferences;
import update.UpdateHelper;

public final class RateUsClickListener implements View.OnClickListener {

    public final ReportActivity activity;

    public RateUsClickListener(ReportActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        AppPreferences.getInstance().preferences.edit().putBoolean("key_rate_us", true).apply();
        UpdateHelper.openStore(activity);
        activity.finish();
    }

}
