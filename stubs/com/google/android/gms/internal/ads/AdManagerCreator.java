package com.google.android.gms.internal.ads;

import android.content.Context;

import com.google.android.gms.ads.internal.client.zzq;

/**
 * Stand-in for the ads SDK's ad-manager creator (outside code): create gives the ad manager for
 * the unit.
 */
public final class AdManagerCreator {
    public final String adUnitId;

    public AdManagerCreator(ClientFactory factory, Context context, zzq config, String adUnitId, MediationAdapterCreator creator) {
        this.adUnitId = adUnitId;
    }

    public Object create(Context context, boolean remote) {
        return new RemoteAdManager(adUnitId);
    }
}
