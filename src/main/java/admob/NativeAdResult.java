/*
 * Builds a banner AdView for the unit id and starts its load right away.
 */
package admob;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

import adcache.AdResult;
import common.AppContextHolder;

/**
 * A banner ad in its own AdView; the load starts at construction.
 */
public final class NativeAdResult extends AdResult {
    public AdView view;

    public NativeAdResult(String adUnitId) {
        super(adUnitId);
        // The application context keeps the view from holding on to any screen.
        view = new AdView(AppContextHolder.getContext());
        view.setAdUnitId(adUnitId);
        view.setAdSize(AdSize.BANNER);
        // The listener is set before loadAd, so neither outcome can arrive unheard.
        view.setAdListener(new AdLoadCallback() {
            @Override
            public void onAdLoaded(Object ad) {
                onLoaded();
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                onFailed();
            }
        });
        // The outcome goes to AdResult, which stamps the load time or tells the listener of the
        // failure.
        view.loadAd(new AdRequest(new AdRequest.Builder()));
    }
}
