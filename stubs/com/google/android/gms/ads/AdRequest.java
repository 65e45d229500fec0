package com.google.android.gms.ads;

import com.google.android.gms.internal.ads.AdRequestData;

/**
 * Stand-in for the ads SDK's ad request (outside code); requestData holds the request data, and the
 * builder takes no options here.
 */
public final class AdRequest {
    public final AdRequestData requestData;

    public AdRequest(Builder builder) {
        this.requestData = new AdRequestData();
    }

    public static final class Builder {
    }
}
