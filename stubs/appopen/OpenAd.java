package appopen;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.fragment.app.r_2;

import com.google.android.gms.ads.AdActivity;

import o4.e_2;
import o4.i_2;

/**
 * Stand-in for the ads SDK's interstitial ad (outside code; an ad service is not rebuilt). A load
 * fills when the ad unit id is non-empty; a shown ad is the SDK stand-in's placeholder screen.
 */
public class OpenAd {
    public final String adUnitId;
    public r_2 callback;

    public OpenAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /**
     * Loads an interstitial; the result reaches the callback on the main thread.
     */
    public static void b(Context context, String adUnitId, e_2 request, y4.b_2 callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (TextUtils.isEmpty(adUnitId)) {
                callback.h(new i_2(3, "No fill."));
            } else {
                callback.m(new OpenAd(adUnitId));
            }
        });
    }

    public void setCallback(r_2 callback) {
        this.callback = callback;
    }

    public void show(Activity activity) {
        AdActivity.show(activity, callback);
    }
}
