package com.google.android.gms.internal.ads;

import android.app.Activity;

import com.google.android.gms.ads.AdActivity;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.ResponseInfo;

import adload.AdLoaderBase;
import app.ads.AppOpenAdCallback;

/**
 * Stand-in for the ads SDK's app-open load listener (outside code): hands the loaded ad, or the
 * error, to the app's load callback.
 */
public final class AppOpenAdLoadListener {
    public final AdLoaderBase.LoadCallback callback;
    public final String adUnitId;

    public AppOpenAdLoadListener(AdLoaderBase.LoadCallback callback, String adUnitId) {
        this.callback = callback;
        this.adUnitId = adUnitId;
    }

    public void onLoaded() {
        callback.onAdLoaded(new Ad(adUnitId));
    }

    public void onFailed(LoadAdError error) {
        callback.onAdFailedToLoad(error);
    }

    /**
     * A loaded app-open ad; shown as the SDK stand-in's placeholder screen.
     */
    public static final class Ad extends AdLoaderBase {
        public final String adUnitId;
        public AppOpenAdCallback callback;

        public Ad(String adUnitId) {
            this.adUnitId = adUnitId;
        }

        @Override
        public void setFullScreenContentCallback(AppOpenAdCallback callback) {
            this.callback = callback;
        }

        @Override
        public void show(Activity activity) {
            AdActivity.show(activity, callback);
        }

        @Override
        public ResponseInfo getResponseInfo() {
            return new ResponseInfo(adUnitId);
        }
    }
}
