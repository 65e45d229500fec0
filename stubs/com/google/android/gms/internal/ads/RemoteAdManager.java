package com.google.android.gms.internal.ads;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.text.TextUtils;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.internal.client.zzw;

/**
 * Stand-in for the ads SDK's ad manager (outside code; an ad service is not rebuilt): a load fills
 * when the ad unit id is non-empty, and the result reaches the listener on the main thread.
 */
public final class RemoteAdManager {
    public final String adUnitId;
    public zzw options;
    public AppOpenAdLoadListener listener;

    public RemoteAdManager(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setOptions(zzw options) throws RemoteException {
        this.options = options;
    }

    public void setListener(AppOpenAdLoadListener listener) throws RemoteException {
        this.listener = listener;
    }

    public void loadAd(AdRequestData request) throws RemoteException {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (TextUtils.isEmpty(adUnitId)) {
                listener.onFailed(new LoadAdError(3, "No fill."));
            } else {
                listener.onLoaded();
            }
        });
    }
}
