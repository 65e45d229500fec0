package admob;

import androidx.fragment.app.r_2;

import com.google.android.gms.ads.AdView;

import adcache.AdResult;
import banner.BannerRequest;
import banner.BannerSize;
import common.AppContextHolder;
import o4.i_2;

/**
 * A banner ad in its own AdView; the load starts at construction.
 */
public final class NativeAdResult extends AdResult {
    public AdView view;

    public NativeAdResult(String adUnitId) {
        super(adUnitId);
        view = new AdView(AppContextHolder.getContext());
        view.setAdUnitId(adUnitId);
        view.setAdSize(BannerSize.STANDARD);
        view.setAdListener(new r_2() {
            @Override
            public void m(Object ad) {
                onLoaded();
            }

            @Override
            public void h(i_2 error) {
                onFailed();
            }
        });
        view.b(new BannerRequest(new BannerRequest.Builder()));
    }
}
