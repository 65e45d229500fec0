package qa;

import java.io.IOException;

import ma.n_2;
import ma.t_2;
import ma.v_2;
import ma.x_2;
import ma.z;
import okhttp3.FormBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Stand-in for OkHttp's call (outside code): c() runs the request on the served OkHttp client.
 */
public final class e_2 {
    public final t_2 client;
    public final v_2 request;

    public e_2(t_2 client, v_2 request, boolean forWebSocket) {
        this.client = client;
        this.request = request;
    }

    public x_2 c() throws IOException {
        RequestBody body = null;
        if (request.body != null) {
            FormBody.Builder form = new FormBody.Builder();
            n_2 fields = request.body;
            for (int i = 0; i < fields.names.size(); i++) {
                form.add(fields.names.get(i), fields.values.get(i));
            }
            body = form.build();
        }
        Request.Builder builder = new Request.Builder().url(request.url).method(request.method, body);
        for (int i = 0; i < request.headers.namesAndValues.size(); i += 2) {
            builder.addHeader(request.headers.namesAndValues.get(i), request.headers.namesAndValues.get(i + 1));
        }
        Response response = client.client.newCall(builder.build()).execute();
        return new x_2(response.code(), response.body() == null ? null : new z(response.body()));
    }
}
