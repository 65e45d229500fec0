package admob;

import android.content.Context;

import adcache.AdResult;
import common.AppContextHolder;

/**
 * An interstitial loaded for an ad place; ad holds the SDK's ad once loaded.
 */
public final class InterstitialAd extends AdResult {
    public Context context;
    public com.google.android.gms.ads.interstitial.InterstitialAd ad;

    public InterstitialAd(String adUnitId) {
        super(adUnitId);
        context = AppContextHolder.getContext();
    }
}
