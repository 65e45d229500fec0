package com.free.fast.vpn.unblock.secure.proxy.app;

import android.app.Application;

import com.free.fast.vpn.unblock.secure.proxy.audience.AppOpenManager;

import common.AppContextHolder;
import ma.t_2;

public class App extends Application {
    /**
     * The shared HTTP client for the server list and the ad config.
     */
    public static t_2 httpClient;

    public AppOpenManager appOpenManager;

    @Override
    public void onCreate() {
        super.onCreate();
        AppContextHolder.set(this);
        httpClient = new t_2();
        androidx.lifecycle.ProcessLifecycleOwner.init(this);
        appOpenManager = new AppOpenManager(this);
    }
}
