package util;

public final class AdConfigConstants {
    /**
     * Milliseconds per unit of the ad config's cache age.
     */
    public static int timeUnit = 1;
}
