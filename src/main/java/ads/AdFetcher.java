/*
 * Loads an interstitial ad for a placement by trying its ad unit ids in order until one loads or
 * all fail. create decides whether a fetch is needed at all, then fetchKeys copies the ids, resets
 * index, marks the placement as loading and starts fetchCurrent. Each asynchronous result either
 * ends the chain in onAdLoaded or advances index in onAdLoadError and tries the next id. Both
 * outcomes clear the loading flag and notify listener, which must be set before fetchKeys to
 * receive a result. For example, with keys [a, b], a failure on a moves index to 1 and loads b; a
 * failure on b makes index 2 and reports b's error code.
 */
package ads;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import callbacks.AdLoadCallback;

import app.ads.AdManager;

import common.AppContextHolder;

import com.free.fast.vpn.unblock.secure.proxy.audience.config.AdPlace;
import com.free.fast.vpn.unblock.secure.proxy.audience.config.AdPlatform;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import logging.AdLog;

import java.util.ArrayList;

/**
 * Ad Fetcher, used to fetch ads.
 */
public final class AdFetcher {

    public String placement;
    public final ArrayList<String> keys = new ArrayList<>();
    public int index = 0;
    public AdLoadCallback listener;

    /**
     * If we have an ad valid, or loading is true, return null
     */
    public static AdFetcher create(String placement) {
        // A null or empty placement yields no fetcher.
        if (TextUtils.isEmpty(placement)) {
            return null;
        }

        // A cached valid ad makes a fetch unnecessary, so no fetcher is created.
        boolean hasAd = AdManager.getInstance().getValidAd(placement) != null;
        if (hasAd) {
            AdLog.log("fetch ad " + placement + " has cache ad");
            return null;
        }

        // Only the start and connection placements are checked for an in-flight load; any other
        // placement gets a new fetcher even while one is loading.
        if (TextUtils.equals(AdPlace.AD_PLACE_START, placement)) {
            boolean loading = AdManager.getInstance().startLoading;
            if (loading) {
                AdLog.log("fetch ad " + placement + " start ad is loading");
                return null;
            }
        } else if (TextUtils.equals(AdPlace.AD_PLACE_CONN, placement)) {
            boolean loading = AdManager.getInstance().connLoading;
            if (loading) {
                AdLog.log("fetch ad " + placement + " is loading");
                return null;
            }
        }
        return new AdFetcher(placement);
    }

    public AdFetcher(String placement) {
        this.placement = placement;
    }

    public final void fetchKeys() {
        ArrayList<String> adUnitIds = AdManager.getInstance().getAdUnitIds(placement, AdPlatform.TYPE_INT);
        // With no ids the method returns before setting the loading flag, and listener is never
        // called.
        boolean noAdKeys = adUnitIds.isEmpty();
        if (noAdKeys) {
            AdLog.log("fetch ad key list is null");
            return;
        }
        // The list is cleared first so that repeated calls do not append to ids left from an
        // earlier fetch.
        keys.clear();
        keys.addAll(adUnitIds);
        index = 0;
        AdManager.getInstance().setLoading(placement, true);
        fetchCurrent();
    }

    public final void fetchCurrent() {
        // The else branch is reached only when this is called directly with index at or past the
        // end, because the other callers check the bound first.
        if (index < keys.size()) {
            String currentKey = keys.get(index);
            AdLog.log("fetch ad unit id = " + currentKey);

            // A fresh request is built for each attempt.
            AdRequest adRequest = new AdRequest(new AdRequest.Builder());
            Context context = AppContextHolder.getContext();

            InterstitialAd.load(context, currentKey, adRequest, new InterstitialAdLoadCallback() {
                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    AdLog.log("fetch ad " + placement + " on load failed "
                            + loadAdError.getMessage() + " index = " + index);
                    onAdLoadError(loadAdError.getCode(), loadAdError.getMessage());
                }

                @Override
                public void onAdLoaded(Object ad) {
                    AdLog.log("fetch ad " + placement + " on loaded index = " + index);
                    AdFetcher.this.onAdLoaded((InterstitialAd) ad);
                }
            });
        } else {
            if (listener != null) {
                listener.onLoadFailed(-1, "error exceed array length");
            }
            AdManager.getInstance().setLoading(placement, false);
        }
    }

    // Tries the next ad unit id, or reports failure once all of them failed.
    private void onAdLoadError(int errorCode, String errorMsg) {
        // index counts attempts made, so after the last failure it equals keys.size().
        index++;
        if (index < keys.size()) {
            fetchCurrent();
        } else {
            AdManager.getInstance().setLoading(placement, false);
            if (listener != null) {
                listener.onLoadFailed(errorCode, errorMsg);
            }
            AdLog.logger.log(Log.ERROR, "fetch ad " + placement + " curIndex = " + index + " load all keys, failed.", new Object[0]);
        }
    }

    private void onAdLoaded(InterstitialAd ad) {
        // The loading flag is cleared before the listener runs, so a listener that starts a new
        // fetch is not blocked by it.
        AdManager.getInstance().setLoading(placement, false);
        if (listener != null) {
            listener.onLoaded(ad);
        }
    }
}
