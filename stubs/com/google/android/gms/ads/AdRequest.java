package com.google.android.gms.ads;

import v4.j2_2;

/**
 * Stand-in for the ads SDK's ad request (outside code); requestData holds the request data, and the
 * builder takes no options here.
 */
public final class AdRequest {
    public final j2_2 requestData;

    public AdRequest(Builder builder) {
        this.requestData = new j2_2();
    }

    public static final class Builder {
    }
}
