/*
 * Records the user's privacy agreement, then switches the splash screen from the privacy layout to
 * the loading layout and restarts its data refresh.
 */
package app.listeners;

import android.view.View;

import com.free.fast.vpn.unblock.secure.proxy.activity.SplashActivity;

import prefs.AppPreferences;

public final class PrivacyAgreeClickListener implements View.OnClickListener {
    public final SplashActivity activity;

    public PrivacyAgreeClickListener(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public final void onClick(View view) {
        // apply updates the in-memory preferences at once and writes them to disk asynchronously.
        AppPreferences.getInstance().preferences.edit().putBoolean("key_agree_privacy", true).apply();
        this.activity.loadingLayout.setVisibility(View.VISIBLE);
        this.activity.privacyLayout.setVisibility(View.GONE);
        this.activity.refreshData(true);
    }
}
