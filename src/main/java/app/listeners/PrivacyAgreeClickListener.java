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
        SplashActivity splashActivity = this.activity;
        // Agreement is saved with apply, which writes asynchronously. Then the loading view
        // replaces the privacy view and the data refresh starts.
        AppPreferences.getInstance().preferences.edit().putBoolean("key_agree_privacy", true).apply();
        splashActivity.loadingLayout.setVisibility(0);
        splashActivity.privacyLayout.setVisibility(8);
        splashActivity.refreshData(true);
    }
}
