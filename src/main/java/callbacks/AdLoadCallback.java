package callbacks;

import com.google.android.gms.ads.interstitial.InterstitialAd;

/**
 * Result of fetching a start or conn interstitial.
 */
public interface AdLoadCallback {
    void onLoaded(InterstitialAd ad);

    void onLoadFailed(int code, String msg);
}
