/*
 * Validates the arguments of an app-open style ad load and runs it either in a background task or
 * inline on the main thread, depending on two flags. The static load method checks that context
 * and adUnitId are non-null, enforces the main thread and loads the flag registry. It then either
 * hands the same arguments to a LoadTask on the background executor or builds a remote ad manager
 * itself. That manager gets options, a listener that forwards results to the caller's callback,
 * and the built request. Showing, the content callback and the response info are left abstract.
 */
package adload;

import android.app.Activity;
import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.internal.client.zzq;
import com.google.android.gms.ads.internal.client.zzw;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.ads.AdExecutors;
import com.google.android.gms.internal.ads.AdFlag;
import com.google.android.gms.internal.ads.AdFlagRegistry;
import com.google.android.gms.internal.ads.AdFlagStore;
import com.google.android.gms.internal.ads.AdManagerCreator;
import com.google.android.gms.internal.ads.AdRequestData;
import com.google.android.gms.internal.ads.AdRequestParcelBuilder;
import com.google.android.gms.internal.ads.AdsLog;
import com.google.android.gms.internal.ads.AppOpenAdLoadListener;
import com.google.android.gms.internal.ads.ClientFactory;
import com.google.android.gms.internal.ads.ClientRegistry;
import com.google.android.gms.internal.ads.MediationAdapterCreator;
import com.google.android.gms.internal.ads.RemoteAdManager;

import app.ads.AppOpenAdCallback;

/**
 * Loads an ad for an ad unit id and shows it on an activity.
 */
public abstract class AdLoaderBase {

    public static abstract class LoadCallback extends AdLoadCallback {}

    public abstract void setFullScreenContentCallback(AppOpenAdCallback callback);

    public abstract void show(Activity activity);

    public abstract ResponseInfo getResponseInfo();

    public static void load(Context context, String adUnitId, AdRequest adRequest, LoadCallback callback) {
        if (context == null) {
            throw new NullPointerException("Context cannot be null.");
        }
        if (adUnitId == null) {
            throw new NullPointerException("adUnitId cannot be null.");
        }
        Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
        // The flag registry is loaded before either flag below is read, so both reads see values
        // for this context.
        AdFlagRegistry.load(context);
        // Both flags must be true to take the background path; if either is false, the load runs
        // inline below.
        if (((Boolean) AdFlag.backgroundLoad.get()).booleanValue()) {
            if (((Boolean) AdFlagStore.instance.reader.get(AdFlagRegistry.appOpenBackgroundLoad)).booleanValue()) {
                // The return keeps the inline path from also running, which would start a second
                // load for the same callback.
                AdExecutors.background.execute(new LoadTask(context, adUnitId, adRequest, callback));
                return;
            }
        }
        // adRequest is not null-checked, so a null request fails here on the inline path.
        AdRequestData requestData = adRequest.requestData;
        MediationAdapterCreator creator = new MediationAdapterCreator();
        try {
            zzq config = zzq.appOpenAdSize();
            ClientFactory factory = ClientRegistry.instance.clientFactory;
            // create may return null, in which case nothing is loaded and the callback is never
            // invoked.
            RemoteAdManager remoteAd = (RemoteAdManager) new AdManagerCreator(factory, context, config, adUnitId, creator).create(context, false);
            zzw options = new zzw(1);
            if (remoteAd != null) {
                remoteAd.setOptions(options);
                remoteAd.setListener(new AppOpenAdLoadListener(callback, adUnitId));
                remoteAd.loadAd(AdRequestParcelBuilder.build(context, requestData));
            }
        } catch (RemoteException e) {
            // A RemoteException is only logged; the callback gets no failure notice from this
            // path.
            AdsLog.error("#007 Could not call remote method.", e);
        }
    }
}
