package v4;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.text.TextUtils;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.internal.client.zzw;

import w5.bl;

/**
 * Stand-in for the ads SDK's ad manager (outside code; an ad service is not rebuilt): a load fills
 * when the ad unit id is non-empty, and the result reaches the listener on the main thread.
 */
public final class l0_2 {
    public final String adUnitId;
    public zzw options;
    public bl listener;

    public l0_2(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void q1(zzw options) throws RemoteException {
        this.options = options;
    }

    public void J0(bl listener) throws RemoteException {
        this.listener = listener;
    }

    public void y3(j2_2 request) throws RemoteException {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (TextUtils.isEmpty(adUnitId)) {
                listener.onFailed(new LoadAdError(3, "No fill."));
            } else {
                listener.onLoaded();
            }
        });
    }
}
