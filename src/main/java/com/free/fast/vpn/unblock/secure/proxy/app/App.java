/*
 * Sets up process-wide state at startup: the context behind AppContextHolder, one shared
 * OkHttpClient, the process lifecycle owner and the app-open ad manager.
 */
package com.free.fast.vpn.unblock.secure.proxy.app;

import android.app.Application;

import com.free.fast.vpn.unblock.secure.proxy.audience.AppOpenManager;

import common.AppContextHolder;
import okhttp3.OkHttpClient;

public class App extends Application {
    /**
     * The shared HTTP client for the server list and the ad config.
     */
    public static OkHttpClient httpClient;

    public AppOpenManager appOpenManager;

    @Override
    public void onCreate() {
        super.onCreate();
        // Goes first, since AppContextHolder readers such as AppPreferences and ConfigStore
        // dereference this context.
        AppContextHolder.set(this);
        httpClient = new OkHttpClient();
        androidx.lifecycle.ProcessLifecycleOwner.init(this);
        appOpenManager = new AppOpenManager(this);
    }
}
