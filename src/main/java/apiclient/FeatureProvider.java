/*
 * An abstract ApiMethodCall that reports, for a given client connection, whether it is supported
 * and which Features it returns.
 */
package apiclient;

import com.google.android.gms.common.Feature;

public abstract class FeatureProvider extends ApiMethodCall {
    public FeatureProvider(int type) {
        super(type);
    }

    public abstract boolean supports(ClientConnection<?> connection);

    public abstract Feature[] getFeatures(ClientConnection<?> connection);
}
