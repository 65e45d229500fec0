package com.google.android.gms.ads.internal.client;

/**
 * Stand-in for the ads SDK's ad size parcel (outside code).
 */
public final class zzq {
    /**
     * The size of an app-open ad.
     */
    public static zzq appOpenAdSize() {
        return new zzq();
    }
}
