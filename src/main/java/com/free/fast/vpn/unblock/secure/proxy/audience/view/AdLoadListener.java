package com.free.fast.vpn.unblock.secure.proxy.audience.view;

import com.free.fast.vpn.unblock.secure.proxy.audience.config.AdPlace;

import adcache.AdResult;
import app.ads.AdManager;

/**
 * Shows the home native ad once its place has loaded one; either way the view may ask again.
 */
public final class AdLoadListener implements listener.AdLoadListener {
    public final SmallNativeBannerAdView view;
    public final AdPlace place;

    public AdLoadListener(SmallNativeBannerAdView view, AdPlace place) {
        this.view = view;
        this.place = place;
    }

    @Override
    public void onLoaded() {
        view.loadingAds = false;
        AdResult result = AdManager.getInstance().takeCachedAd(place);
        if (result != null) {
            view.renderAd(result);
        }
    }

    @Override
    public void onFailed() {
        view.loadingAds = false;
    }
}
