/*
 * Sends the SDK's interstitial load result to the app's InterstitialAd. A success stores the SDK
 * ad first, so listeners told by onLoaded already find it set.
 */
package admob;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final InterstitialAd interstitialAd;

    public InterstitialLoadCallback(InterstitialAd interstitialAd) {
        this.interstitialAd = interstitialAd;
    }

    @Override
    public void onAdLoaded(Object ad) {
        interstitialAd.ad = (com.google.android.gms.ads.interstitial.InterstitialAd) ad;
        interstitialAd.onLoaded();
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        interstitialAd.onFailed();
    }
}
