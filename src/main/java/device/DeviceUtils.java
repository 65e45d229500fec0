package device;

public final class DeviceUtils {
    /**
     * Whether the device value (e.g. Build.MANUFACTURER) is the given name, ignoring case.
     */
    public static boolean matches(String name, String value) {
        return value != null && value.equalsIgnoreCase(name);
    }
}
