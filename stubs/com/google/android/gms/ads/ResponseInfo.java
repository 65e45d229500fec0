package com.google.android.gms.ads;

/**
 * Stand-in for the ads SDK's response info (outside code): the unit id that filled.
 */
public final class ResponseInfo {
    public final String adUnitId;

    public ResponseInfo(String adUnitId) {
        this.adUnitId = adUnitId;
    }
}
