/*
 * Shows the help layout and hands clicks on its back arrow to a DispatchClickListener built with
 * code 0 and this activity.
 */
package com.free.fast.vpn.unblock.secure.proxy.activity;

import android.os.Bundle;

import com.free.fast.vpn.unblock.secure.proxy.R;

import app.listeners.DispatchClickListener;
import base.BaseActivity;

public class HelpActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help);
        findViewById(R.id.iv_help_back).setOnClickListener(new DispatchClickListener(0, this));
    }
}
