package app.util;

public final class TimeUtils {
    /**
     * Read by ServerListTask before it ages the cache; nothing sets it.
     */
    public static int state;
}
