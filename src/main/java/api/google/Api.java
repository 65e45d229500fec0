package api.google;

import android.accounts.Account;
import android.content.Context;
import android.os.Looper;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Scope;

import java.util.Set;

import n5.t_2;

/**
 * Pairs a name with a client builder; the client key is accepted but not stored.
 */
public final class Api<O extends Api.ApiOptions> {
    public final String name;
    public final ClientBuilder<?, O> clientBuilder;

    public <C extends Client> Api(String name, ClientBuilder<C, O> clientBuilder, ClientKey<C> clientKey) {
        this.name = name;
        this.clientBuilder = clientBuilder;
    }

    public static abstract class ApiBase<T, O> {
    }

    public abstract static class ClientBuilder<T extends Client, O> extends ApiBase<T, O> {
        @Deprecated
        public Client buildClientLegacy(Context context, Looper looper, o5.b_2 settings, ApiOptions apiOptions, api.google.d_2.a_2 connectionCallbacks, api.google.d_2.b_2 connectionFailedListener) {
            return buildClient(context, looper, settings, apiOptions, connectionCallbacks, connectionFailedListener);
        }

        /**
         * The default throws; every concrete builder has to override this.
         */
        public Client buildClient(Context context, Looper looper, o5.b_2 settings, ApiOptions apiOptions, apiclient.ConnectionCallbacks connectionCallbacks, n5.i_2 connectionFailedListener) {
            throw new UnsupportedOperationException("buildClient must be implemented");
        }
    }

    public interface ApiOptions {
        /**
         * Shared instance for APIs that take no options.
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
             * The int argument is ignored.
             */
            public NoOptions(int i) {
            }
        }
    }

    public static class KeyBase<C> {
    }

    public interface Client {
        boolean a();

        void b(o5.a_2.c_2 callbacks);

        Set<Scope> c();

        void d(com.google.android.gms.common.internal.b_2 accountAccessor, Set<Scope> scopes);

        void e(String reason);

        boolean f();

        int g();

        boolean h();

        Feature[] i();

        String j();

        String k();

        void l(t_2 listener);

        boolean m();
    }

    /**
     * Holds no state of its own; only the type C is carried.
     */
    public static final class ClientKey<C extends Client> extends KeyBase<C> {
    }
}
