package com.google.android.gms.internal.ads;

import android.content.Context;

/**
 * Stand-in for the ads SDK's request parcel builder (outside code).
 */
public final class AdRequestParcelBuilder {
    public static AdRequestData build(Context context, AdRequestData requestData) {
        return requestData;
    }
}
