/*
 * Shows the report layout, fills its state line from ServerCache and wires the rate-us and close
 * buttons to listeners that each get this activity.
 */
package com.free.fast.vpn.unblock.secure.proxy.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.free.fast.vpn.unblock.secure.proxy.R;
import com.free.fast.vpn.unblock.secure.proxy.data.bean.ServerBean;

import app.listeners.RateUsClickListener;
import app.listeners.ReportCloseListener;
import app.server.ServerCache;
import base.BaseActivity;

/**
 * The report after a connect or a stop: the connection state, the report native ad place, rate us.
 */
public class ReportActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report);
        ServerBean server = ServerCache.getInstance().getBestServer();
        TextView state = findViewById(R.id.tv_report_state);
        // The country text needs both a connected state and a best server; if either is missing
        // the disconnected text is shown, so a null server is never dereferenced.
        if (ServerCache.isConnected() && server != null) {
            state.setText(getString(R.string.msg_top_connected, server.getCountryName()));
        } else {
            state.setText(R.string.report_disconnected);
        }
        findViewById(R.id.btn_rate_us).setOnClickListener(new RateUsClickListener(this));
        findViewById(R.id.iv_report_close).setOnClickListener(new ReportCloseListener(this));
    }
}
