// Stand-in for the services library's GoogleApiClient (outside code); only its listener types are used.
package com.google.android.gms.common.api;

/**
 * The client an app connects through; ConnectionCallbacks hears of the connection,
 * OnConnectionFailedListener of its failure.
 */
public abstract class GoogleApiClient {
    public interface ConnectionCallbacks extends apiclient.ConnectionCallbacks {
    }

    public interface OnConnectionFailedListener extends com.google.android.gms.common.api.internal.OnConnectionFailedListener {
    }
}
