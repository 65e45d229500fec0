package na;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import okhttp3.MediaType;
import ya.g_2;

/**
 * Stand-in for OkHttp's internal utilities (outside code).
 */
public final class c_2 {
    /**
     * The charset to read a body in: the content type's, else UTF-8.
     */
    public static Charset p(g_2 source, MediaType contentType) {
        return contentType == null ? StandardCharsets.UTF_8 : contentType.charset(StandardCharsets.UTF_8);
    }
}
