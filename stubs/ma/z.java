package ma;

import java.io.Closeable;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import ya.g_2;

/**
 * Stand-in for OkHttp's response body (outside code), over the served OkHttp's.
 */
public final class z implements Closeable {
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

    /**
     * Closes the body, which frees its connection.
     */
    @Override
    public void close() {
        body.close();
    }
}
