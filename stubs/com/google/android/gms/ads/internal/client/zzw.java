package com.google.android.gms.ads.internal.client;

/**
 * Stand-in for the ads SDK's app-open options parcel (outside code): the orientation.
 */
public final class zzw {
    public final int orientation;

    public zzw(int orientation) {
        this.orientation = orientation;
    }
}
