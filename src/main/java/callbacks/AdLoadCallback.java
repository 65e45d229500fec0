package callbacks;

import appopen.OpenAd;

/**
 * Result of fetching a start or conn interstitial.
 */
public interface AdLoadCallback {
    void onLoaded(OpenAd ad);

    void onLoadFailed(int code, String msg);
}
