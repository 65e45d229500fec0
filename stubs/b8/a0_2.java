package b8;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in for the crash-report library's report constants (outside code): its text charset.
 */
public final class a0_2 {
    public static final Charset a = StandardCharsets.UTF_8;
}
