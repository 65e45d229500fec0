package adload;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.internal.client.zzq;
import com.google.android.gms.ads.internal.client.zzw;

import v4.g_2;
import v4.j2_2;
import v4.l0_2;
import v4.n_2;
import v4.p_2;
import v4.u3_2;

import w5.bl;
import w5.h30;
import w5.mz;
import w5.u70;

/**
 * Runs an ad load for an ad unit id.
 */
public final class LoadTask implements Runnable {

    /**
     * Same steps as the inline path in AdLoaderBase.load, run on an executor thread.
     */
    public final Context context;
    public final String adUnitId;
    public final AdRequest request;
    public final int requestType;
    public final AdLoaderBase.LoadCallback callback;

    public LoadTask(Context context, String adUnitId, AdRequest request, AdLoaderBase.LoadCallback loadCallback) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.request = request;
        // Always 1, which matches the zzw(1) used by the inline path.
        this.requestType = 1;
        this.callback = loadCallback;
    }

    @Override
    public final void run() {
        Context context = this.context;
        String adUnitId = this.adUnitId;
        AdRequest adRequest = this.request;
        int requestType = this.requestType;
        AdLoaderBase.LoadCallback loadSuccess = this.callback;
        try {
            j2_2 requestData = adRequest.requestData;
            mz creator = new mz();
            try {
                zzq config = zzq.r();
                n_2 factory = p_2.f.b;
                l0_2 remoteAd = (l0_2) new g_2(factory, context, config, adUnitId, creator).d(context, false);
                zzw options = new zzw(requestType);
                // With no remote ad, nothing is requested and the callback is never called.
                if (remoteAd != null) {
                    remoteAd.q1(options);
                    remoteAd.J0(new bl(loadSuccess, adUnitId));
                    remoteAd.y3(u3_2.a(context, requestData));
                }
            } catch (RemoteException e2) {
                u70.i("#007 Could not call remote method.", e2);
            }
        } catch (IllegalStateException e3) {
            h30.c(context).a("AppOpenAd.load", e3);
        }
    }
}
