package v4;

import android.content.Context;

import com.google.android.gms.ads.internal.client.zzq;

import w5.mz;

/**
 * Stand-in for the ads SDK's ad-manager creator (outside code): d gives the ad manager for the unit.
 */
public final class g_2 {
    public final String adUnitId;

    public g_2(n_2 factory, Context context, zzq config, String adUnitId, mz creator) {
        this.adUnitId = adUnitId;
    }

    public Object d(Context context, boolean remote) {
        return new l0_2(adUnitId);
    }
}
