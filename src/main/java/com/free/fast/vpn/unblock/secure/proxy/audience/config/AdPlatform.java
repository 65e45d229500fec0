/*
 * Holds one platform entry of the ad config, with its platform, ad type, unit id and enable flag,
 * plus constants for admob and the int, native and banner types.
 */
package com.free.fast.vpn.unblock.secure.proxy.audience.config;

import androidx.annotation.Keep;

@Keep
public class AdPlatform {

    public static final String PLATFORM_ADMOB = "admob";
    public static final String TYPE_INT = "int";
    public static final String TYPE_NATIVE = "native";
    public static final String TYPE_BANNER = "banner";

    private String adPlatform;

    private String adType;

    private String adUnitId;

    private int adEnable;

    public String getAdPlatform() {
        return adPlatform;
    }

    public String getAdType() {
        return adType;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public int getAdEnable() {
        return adEnable;
    }

    @Override
    public String toString() {
        // Prints all four fields on one line for the logs.
        return "AdPlatform{" + adPlatform + " " + adType + " " + adUnitId + " enable=" + adEnable + '}';
    }
}
