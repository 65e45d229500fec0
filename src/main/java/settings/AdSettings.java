package settings;

/**
 * The app's local ad switch, checked before the remote config.
 */
public final class AdSettings {
    public static boolean adEnabled = true;

    public static boolean isAdEnabled() {
        return adEnabled;
    }
}
