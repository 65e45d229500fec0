package ma;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import ya.g_2;

/**
 * Stand-in for OkHttp's response body (outside code), over the served OkHttp's.
 */
public final class z {
    public final ResponseBody body;

    public z(ResponseBody body) {
        this.body = body;
    }

    /**
     * The body's content type.
     */
    public MediaType a() {
        return body.contentType();
    }

    /**
     * The body's source.
     */
    public g_2 o() {
        return new g_2(body.source());
    }
}
