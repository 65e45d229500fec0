package adconfig;

import com.free.fast.vpn.unblock.secure.proxy.audience.config.AdPlace;

import app.ads.AdManager;

public final class AdToggle {
    /**
     * Native ads show while the home native place is enabled.
     */
    public static boolean isNativeAdEnabled() {
        return AdManager.getInstance().findAdPlace(AdPlace.AD_PLACE_HOME_NAV) != null;
    }
}
