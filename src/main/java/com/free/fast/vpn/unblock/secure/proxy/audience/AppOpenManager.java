package com.free.fast.vpn.unblock.secure.proxy.audience;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.free.fast.vpn.unblock.secure.proxy.audience.config.AdPlace;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

import adload.AdLoaderBase;
import app.ads.AdManager;
import callbacks.AdCallback;
import logging.AdLog;

/**
 * Keeps the app-open ad: tracks the started activity it is shown on and fetches a new ad when
 * activities start and after one is shown.
 */
public final class AppOpenManager implements Application.ActivityLifecycleCallbacks {
    /**
     * True while an app-open ad is on screen; shared by all instances.
     */
    public static boolean showingAd;

    public final Application application;
    public AdLoaderBase appOpenAd;
    public Activity currentActivity;
    /**
     * The screen waiting on the ad; the splash sets and clears it.
     */
    public AdCallback adCallback;
    public boolean loading;

    public AppOpenManager(Application application) {
        this.application = application;
        application.registerActivityLifecycleCallbacks(this);
    }

    public boolean isAdAvailable() {
        return appOpenAd != null;
    }

    /**
     * Loads an ad for the open place unless one is loading, loaded or the place is off.
     */
    public void fetchAdIfEnabled() {
        if (loading || isAdAvailable()) {
            return;
        }
        AdPlace place = AdManager.getInstance().findAdPlace(AdPlace.AD_PLACE_OPEN);
        if (place == null) {
            AdLog.log("open ad place is disable or invalid");
            return;
        }
        loading = true;
        AdLoaderBase.load(application, place.getFirstAdPlatform().getAdUnitId(), new AdRequest(new AdRequest.Builder()), new AdLoaderBase.LoadCallback() {
            @Override
            public void onAdLoaded(Object ad) {
                AdLog.log("open ad loaded");
                loading = false;
                appOpenAd = (AdLoaderBase) ad;
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                AdLog.log("open ad load failed code = " + error.getCode() + " msg = " + error.getMessage());
                loading = false;
            }
        });
    }

    @Override
    public void onActivityStarted(Activity activity) {
        currentActivity = activity;
        fetchAdIfEnabled();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (currentActivity == activity) {
            currentActivity = null;
        }
    }
}
