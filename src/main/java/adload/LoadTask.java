/*
 * Carries the arguments of one load and performs it when run on the background executor, repeating
 * the inline load path step by step. The constructor fixes every field once, and run creates the
 * remote ad manager, sets its options and listener, then submits the built request. A
 * RemoteException is logged, and an IllegalStateException raised anywhere in the load is reported
 * through ErrorReporter instead of escaping the executor thread.
 */
package adload;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.internal.client.zzq;
import com.google.android.gms.ads.internal.client.zzw;
import com.google.android.gms.internal.ads.AdManagerCreator;
import com.google.android.gms.internal.ads.AdRequestData;
import com.google.android.gms.internal.ads.AdRequestParcelBuilder;
import com.google.android.gms.internal.ads.AdsLog;
import com.google.android.gms.internal.ads.AppOpenAdLoadListener;
import com.google.android.gms.internal.ads.ClientFactory;
import com.google.android.gms.internal.ads.ClientRegistry;
import com.google.android.gms.internal.ads.ErrorReporter;
import com.google.android.gms.internal.ads.MediationAdapterCreator;
import com.google.android.gms.internal.ads.RemoteAdManager;

/**
 * Runs an ad load for an ad unit id.
 */
public final class LoadTask implements Runnable {

    public final Context context;
    public final String adUnitId;
    public final AdRequest request;
    public final int orientation;
    public final AdLoaderBase.LoadCallback callback;

    public LoadTask(Context context, String adUnitId, AdRequest request, AdLoaderBase.LoadCallback loadCallback) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.request = request;
        // Fixed at 1 for every task, the same value the inline path passes to zzw, so both paths
        // configure the manager alike.
        this.orientation = 1;
        this.callback = loadCallback;
    }

    @Override
    public final void run() {
        // The outer catch exists because this runs off the main thread, where an
        // IllegalStateException would otherwise end the executor thread; it is reported under the
        // "AppOpenAd.load" label.
        try {
            AdRequestData requestData = request.requestData;
            MediationAdapterCreator creator = new MediationAdapterCreator();
            try {
                zzq config = zzq.appOpenAdSize();
                ClientFactory factory = ClientRegistry.instance.clientFactory;
                RemoteAdManager remoteAd = (RemoteAdManager) new AdManagerCreator(factory, context, config, adUnitId, creator).create(context, false);
                zzw options = new zzw(orientation);
                // A null manager means no load is attempted and the callback is never called.
                if (remoteAd != null) {
                    remoteAd.setOptions(options);
                    remoteAd.setListener(new AppOpenAdLoadListener(callback, adUnitId));
                    // The request data is read from the request when run executes, not when the
                    // task is built.
                    remoteAd.loadAd(AdRequestParcelBuilder.build(context, requestData));
                }
            } catch (RemoteException e) {
                AdsLog.error("#007 Could not call remote method.", e);
            }
        } catch (IllegalStateException e) {
            ErrorReporter.forContext(context).report("AppOpenAd.load", e);
        }
    }
}
