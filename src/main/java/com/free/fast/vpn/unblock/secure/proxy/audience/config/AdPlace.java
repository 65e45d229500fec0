package com.free.fast.vpn.unblock.secure.proxy.audience.config;

import androidx.annotation.Keep;

import java.util.List;

/**
 * One ad place of the config and the platforms that can fill it, in the order they are tried.
 */
@Keep
public class AdPlace {

    public static final String AD_PLACE_OPEN = "open";
    public static final String AD_PLACE_START = "start";
    public static final String AD_PLACE_CONN = "conn";
    public static final String AD_PLACE_HOME_BANNER = "home_banner";
    public static final String AD_PLACE_HOME_NAV = "home_nav";
    public static final String AD_PLACE_REPORT_NAV = "report_nav";
    public static final String AD_PLACE_VIP_REWARD = "vip_reward";

    private String adPlace;

    private int adEnable;

    private List<AdPlatform> adList;

    public String getAdPlace() {
        return adPlace;
    }

    public int getAdEnable() {
        return adEnable;
    }

    public List<AdPlatform> getAdList() {
        return adList;
    }

    /**
     * The first platform of the list, or null when the list is missing or empty.
     */
    public AdPlatform getFirstAdPlatform() {
        return adList == null || adList.isEmpty() ? null : adList.get(0);
    }
}
