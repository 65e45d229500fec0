/*
 * Shows the settings layout and gives each of its five rows and buttons its own click listener,
 * each built with this activity.
 */
package com.free.fast.vpn.unblock.secure.proxy.activity;

import android.os.Bundle;

import com.free.fast.vpn.unblock.secure.proxy.R;

import app.listeners.DispatchClickListener;
import app.listeners.FeedbackEmailClickListener;
import app.listeners.OpenHelpClickListener;
import app.listeners.SettingsCloseListener;
import app.listeners.ShowBackgroundDialogListener;
import base.BaseActivity;

public class SettingsActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        // The share row reuses DispatchClickListener, the class the help screen uses with code 0,
        // here with code 1.
        findViewById(R.id.ll_settings_share).setOnClickListener(new DispatchClickListener(1, this));
        findViewById(R.id.ll_settings_feedback).setOnClickListener(new FeedbackEmailClickListener(this));
        findViewById(R.id.ll_settings_help).setOnClickListener(new OpenHelpClickListener(this));
        findViewById(R.id.ll_settings_background).setOnClickListener(new ShowBackgroundDialogListener(this));
        findViewById(R.id.iv_settings_close).setOnClickListener(new SettingsCloseListener(this));
    }
}
