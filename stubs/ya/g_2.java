package ya;

import java.io.Closeable;
import java.io.IOException;
import java.nio.charset.Charset;

import okio.BufferedSource;

/**
 * Stand-in for Okio's buffered source (outside code), over the served Okio's.
 */
public final class g_2 implements Closeable {
    public final BufferedSource source;

    public g_2(BufferedSource source) {
        this.source = source;
    }

    /**
     * Reads the rest of the source as text.
     */
    public String N(Charset charset) throws IOException {
        return source.readString(charset);
    }

    @Override
    public void close() throws IOException {
        source.close();
    }
}
