/*
 * Callbacks for a connection becoming ready or being suspended with a cause code.
 */
package apiclient;

public interface ConnectionCallbacks {
    void onConnected();

    void onConnectionSuspended(int cause);
}
