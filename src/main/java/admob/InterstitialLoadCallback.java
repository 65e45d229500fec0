package admob;

import com.google.android.gms.ads.LoadAdError;

import appopen.OpenAd;

public final class InterstitialLoadCallback extends y4.b_2 {
    public final InterstitialAd interstitialAd;

    public InterstitialLoadCallback(InterstitialAd interstitialAd) {
        this.interstitialAd = interstitialAd;
    }

    @Override
    public void onAdLoaded(Object ad) {
        interstitialAd.ad = (OpenAd) ad;
        interstitialAd.onLoaded();
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        interstitialAd.onFailed();
    }
}
