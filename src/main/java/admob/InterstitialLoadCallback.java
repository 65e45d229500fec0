package admob;

import appopen.OpenAd;
import o4.i_2;

public final class InterstitialLoadCallback extends y4.b_2 {
    public final InterstitialAd interstitialAd;

    public InterstitialLoadCallback(InterstitialAd interstitialAd) {
        this.interstitialAd = interstitialAd;
    }

    @Override
    public void m(Object ad) {
        interstitialAd.ad = (OpenAd) ad;
        interstitialAd.onLoaded();
    }

    @Override
    public void h(i_2 error) {
        interstitialAd.onFailed();
    }
}
