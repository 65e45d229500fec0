package com.google.android.gms.ads;

/**
 * Stand-in for the ads SDK's ad load callback (outside code): loaded with the ad, or failed with
 * the error. Each does nothing unless overridden.
 */
public abstract class AdLoadCallback {
    public void onAdLoaded(Object ad) {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
