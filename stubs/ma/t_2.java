package ma;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

/**
 * Stand-in for OkHttp's client (outside code), handing on to the served OkHttp. When the system
 * property api.server holds a base url (e.g. http://127.0.0.1:8080), every request goes to that
 * server instead of the host in its url, with the same path and query.
 */
public final class t_2 {
    public static final String SERVER_PROPERTY = "api.server";

    public final OkHttpClient client = new OkHttpClient.Builder()
            .addInterceptor(chain -> {
                String server = System.getProperty(SERVER_PROPERTY);
                if (server == null || server.isEmpty()) {
                    return chain.proceed(chain.request());
                }
                HttpUrl base = HttpUrl.get(server);
                HttpUrl url = chain.request().url().newBuilder()
                        .scheme(base.scheme()).host(base.host()).port(base.port()).build();
                return chain.proceed(chain.request().newBuilder().url(url).build());
            })
            .build();
}
