/*
 * Shows the cached servers in a vertical list and returns the one the user picks to the calling
 * activity. onCreate wires the refresh and back buttons to listener objects, attaches the adapter
 * and fills it through loadServers, which reads ServerCache, sorts the list and rebuilds the
 * adapter items. A pick ends in selectServer, which writes the server back into ServerCache and
 * finishes with RESULT_OK. checkVipAccess either goes straight to selectServer with selectedServer
 * or first shows a confirm popup when an ad place for VIP rewards is configured.
 */
package com.free.fast.vpn.unblock.secure.proxy.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.free.fast.vpn.unblock.secure.proxy.R;
import com.free.fast.vpn.unblock.secure.proxy.audience.config.AdPlace;
import com.free.fast.vpn.unblock.secure.proxy.data.bean.ServerBean;
import com.lxj.xpopup.impl.ConfirmPopupView;

import adapter.ServerAdapter;
import app.ads.AdManager;
import base.BaseActivity;
import callback.ServerItemListener;
import androidx.core.content.ContextCompat;
import app.listeners.AdOrLogTask;
import app.listeners.RecordJsonParser;
import app.listeners.ServerBackListener;
import app.listeners.ServerRefreshClickListener;
import popupconfig.PopupConfig;
import style.DialogStyle;
import app.server.ServerCache;
import sorting.ServerSorter;

import java.util.ArrayList;
import java.util.List;

public class ServerListActivity extends BaseActivity
        implements ServerItemListener {

    public static final int INITIAL_VALUE = 0;

    public ServerAdapter serverAdapter = new ServerAdapter();
    public Handler handler = new Handler();
    public ImageView refreshButton;

    /**
     * Read by checkVipAccess, which passes it to selectServer when no reward ad place exists, so
     * it must be set before that method runs.
     */
    public ServerBean selectedServer;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_server_list);
        refreshButton = findViewById(R.id.iv_server_refresh);
        refreshButton.setOnClickListener(new ServerRefreshClickListener(this));
        findViewById(R.id.ll_server_back).setOnClickListener(new ServerBackListener(this));
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(serverAdapter);
        serverAdapter.listener = this;
        loadServers();
    }

    /**
     * The choice is handed over through the ServerCache singleton rather than the result Intent,
     * which carries only the flag key_show_int_ad set to true for the caller.
     */
    public final void selectServer(ServerBean server) {
        ServerCache.getInstance().bestServer = server;
        Intent intent = new Intent();
        intent.putExtra("key_show_int_ad", true);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    /**
     * Reads the servers from ServerCache, sorts them with ServerSorter, converts them with
     * ServerAdapter.buildItems and redraws the whole list with notifyDataSetChanged.
     */
    public final void loadServers() {
        List<ServerBean> list = ServerCache.getInstance().getServers();
        ServerSorter.sort(list);
        // An absent server list becomes an empty one, so the adapter is cleared instead of
        // failing.
        if (list == null) {
            list = new ArrayList<>();
        }
        ArrayList newItems = ServerAdapter.buildItems(list, null);
        // Replace the adapter's items, copying first when the rebuilt list is the adapter's own list
        if (newItems != serverAdapter.items) {
            serverAdapter.items.clear();
            if (!newItems.isEmpty()) {
                serverAdapter.items.addAll(newItems);
            }
        } else if (!newItems.isEmpty()) {
            // When buildItems returns the adapter's own list, clear() would also empty the source
            // and addAll would add nothing, so the items are copied before clearing.
            ArrayList copy = new ArrayList<>(newItems);
            serverAdapter.items.clear();
            serverAdapter.items.addAll(copy);
        } else {
            serverAdapter.items.clear();
        }
        serverAdapter.notifyDataSetChanged();
    }

    public final void checkVipAccess() {
        // Whether the popup appears depends only on AdManager finding the VIP reward ad place.
        AdPlace rewardPlace = AdManager.getInstance().findAdPlace(AdPlace.AD_PLACE_VIP_REWARD);
        boolean available = rewardPlace != null;
        if (!available) {
            selectServer(selectedServer);
            return;
        }

        // DialogStyle.primaryColor is a static value set just before the popup is built, so it
        // also stays in effect for dialogs shown after this one.
        DialogStyle.primaryColor = ContextCompat.getColor(this, R.color.colorAccent);
        PopupConfig config = new PopupConfig();

        String title = getString(R.string.watch_video_title);
        String content = getString(R.string.watch_video_desc);
        String leftText = getString(R.string.watch_video_cancel_btn);
        String rightText = getString(R.string.watch_video_confirm_btn);

        AdOrLogTask leftClickListener = new AdOrLogTask(this);
        RecordJsonParser confirmListener = new RecordJsonParser();

        ConfirmPopupView confirmPopup = new ConfirmPopupView(this);
        confirmPopup.title = title;
        confirmPopup.content = content;
        confirmPopup.hint = null;
        confirmPopup.cancelText = leftText;
        confirmPopup.confirmText = rightText;
        // The cancel button runs RecordJsonParser and the confirm button runs AdOrLogTask, which
        // is built with this activity.
        confirmPopup.cancelListener = confirmListener;
        confirmPopup.confirmListener = leftClickListener;
        confirmPopup.isHideCancel = false;
        confirmPopup.popupInfo = config;
        confirmPopup.show();
    }
}
