package adload;

import android.app.Activity;
import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.internal.client.zzq;
import com.google.android.gms.ads.internal.client.zzw;

import app.ads.AppOpenAdCallback;

import o5.g_2;

import v4.j2_2;
import v4.l0_2;
import v4.n_2;
import v4.p_2;
import v4.r_2;
import v4.u3_2;

import w5.bl;
import w5.fr;
import w5.m70;
import w5.mz;
import w5.u70;
import w5.xp;

/**
 * Loads an ad for an ad unit id and shows it on an activity.
 */
public abstract class AdLoaderBase {

    public static abstract class LoadCallback extends AdLoadCallback {}

    public abstract void setFullScreenContentCallback(AppOpenAdCallback callback);

    public abstract void show(Activity activity);

    public abstract ResponseInfo getResponseInfo();

    /**
     * Null arguments throw before any other work.
     */
    public static void load(Context context, String adUnitId, AdRequest adRequest, LoadCallback callback) {
        if (context == null) {
            throw new NullPointerException("Context cannot be null.");
        }
        if (adUnitId == null) {
            throw new NullPointerException("adUnitId cannot be null.");
        }
        // Per its message, this check requires the main UI thread.
        g_2.d("#008 Must be called on the main UI thread.");
        xp.b(context);
        // When both flags are true, the load is handed to a background executor as a LoadTask and
        // this call returns at once. Otherwise it runs inline.
        if (((Boolean) fr.d.d()).booleanValue()) {
            if (((Boolean) r_2.d.c.a(xp.q8)).booleanValue()) {
                m70.b.execute(new LoadTask(context, adUnitId, adRequest, callback));
                return;
            }
        }
        j2_2 requestData = adRequest.requestData;
        mz creator = new mz();
        try {
            zzq config = zzq.r();
            n_2 factory = p_2.f.b;
            l0_2 remoteAd = (l0_2) new v4.g_2(factory, context, config, adUnitId, creator).d(context, false);
            zzw options = new zzw(1);
            // With no remote ad, nothing is requested and the callback is never called.
            if (remoteAd != null) {
                remoteAd.q1(options);
                remoteAd.J0(new bl(callback, adUnitId));
                remoteAd.y3(u3_2.a(context, requestData));
            }
        } catch (RemoteException e2) {
            // The error is logged but not rethrown, and the callback is not called.
            u70.i("#007 Could not call remote method.", e2);
        }
    }
}
