/*
 * Describes one client API as a name paired with the builder that creates its client, with
 * generics tying the options type O and the client type C across the builder, the key and the
 * constructor. ApiOptions offers three option shapes: one carrying an Account, one carrying a
 * signed-in account, and an empty one. Client lists the connection lifecycle calls that a built
 * client must answer. ClientBuilder sends its legacy build method on to buildClient, and
 * buildClient throws unless a subclass overrides it.
 */
package api.google;

import android.accounts.Account;
import android.content.Context;
import android.os.Looper;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.IAccountAccessor;

import java.util.Set;

public final class Api<O extends Api.ApiOptions> {
    public final String name;
    public final ClientBuilder<?, O> clientBuilder;

    /**
     * clientKey is not kept; it only makes the compiler check that the builder and the key agree
     * on the client type C.
     */
    public <C extends Client> Api(String name, ClientBuilder<C, O> clientBuilder, ClientKey<C> clientKey) {
        this.name = name;
        this.clientBuilder = clientBuilder;
    }

    public static abstract class ApiBase<T, O> {
    }

    public abstract static class ClientBuilder<T extends Client, O> extends ApiBase<T, O> {
        /**
         * Passes every argument unchanged to buildClient, so a subclass only needs to override
         * buildClient.
         */
        @Deprecated
        public Client buildClientLegacy(Context context, Looper looper, ClientSettings settings, ApiOptions apiOptions, GoogleApiClient.ConnectionCallbacks connectionCallbacks, GoogleApiClient.OnConnectionFailedListener connectionFailedListener) {
            return buildClient(context, looper, settings, apiOptions, connectionCallbacks, connectionFailedListener);
        }

        /**
         * The base version always throws UnsupportedOperationException, so each concrete builder
         * must override it before any client can be built.
         */
        public Client buildClient(Context context, Looper looper, ClientSettings settings, ApiOptions apiOptions, apiclient.ConnectionCallbacks connectionCallbacks, OnConnectionFailedListener connectionFailedListener) {
            throw new UnsupportedOperationException("buildClient must be implemented");
        }
    }

    public interface ApiOptions {
        /**
         * One shared empty-options value for APIs that take no configuration.
         */
        NoOptions NO_OPTIONS = new NoOptions(0);

        interface AccountOptions extends ApiOptions {
            Account getAccount();
        }

        interface SignInAccountOptions extends ApiOptions {
            GoogleSignInAccount getGoogleSignInAccount();
        }

        final class NoOptions implements ApiOptions {
            public NoOptions() {
            }

            /**
             * The int argument is ignored; both constructors produce the same empty object.
             */
            public NoOptions(int i) {
            }
        }
    }

    public static class KeyBase<C> {
    }

    public interface Client {
        boolean a();

        void connect(BaseGmsClient.ConnectionProgressReportCallbacks callbacks);

        Set<Scope> getScopesForConnectionlessNonSignIn();

        void getRemoteService(IAccountAccessor accountAccessor, Set<Scope> scopes);

        void disconnect(String reason);

        boolean f();

        int getMinApkVersion();

        boolean h();

        Feature[] getAvailableFeatures();

        String j();

        String k();

        void onUserSignOut(BaseGmsClient.SignOutCallbacks callbacks);

        boolean m();
    }

    public static final class ClientKey<C extends Client> extends KeyBase<C> {
    }
}
