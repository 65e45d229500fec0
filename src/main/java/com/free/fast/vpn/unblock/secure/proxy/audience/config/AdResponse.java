package com.free.fast.vpn.unblock.secure.proxy.audience.config;

import androidx.annotation.Keep;

import java.util.List;

/**
 * The ad config (a1.json): the global switch, the places, and the update and shift prompts.
 */
@Keep
public class AdResponse {

    private int adEnable;

    private List<AdPlace> adPlaceList;

    private AdsShiftBean adsShift;

    private AdsUpdateBean adsUpdate;

    public int getAdEnable() {
        return adEnable;
    }

    public List<AdPlace> getAdPlaceList() {
        return adPlaceList;
    }

    public AdsShiftBean getAdsShift() {
        return adsShift;
    }

    public AdsUpdateBean getAdsUpdate() {
        return adsUpdate;
    }
}
