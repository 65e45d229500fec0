package gmscommon;

import com.google.android.gms.common.internal.zzj;

import api.google.Api;

/**
 * A client bound to the services app: the API version it speaks, and once connected the
 * connection info the service sent.
 */
public abstract class GmsClient<T> implements Api.Client {
    public final int apiVersion;
    public zzj connectionInfo;
    public boolean connecting;

    public GmsClient(int apiVersion) {
        this.apiVersion = apiVersion;
    }

    public boolean isConnecting() {
        return connecting;
    }
}
