package app.common;

import java.io.Closeable;
import java.util.Locale;

public final class CommonUtils {
    /**
     * The device's country code, e.g. "US".
     */
    public static String getCountry() {
        return Locale.getDefault().getCountry();
    }

    /**
     * Closes the source; a close failure is added to cause when there is one, else thrown.
     */
    public static void closeFinally(Closeable closeable, Throwable cause) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (Throwable t) {
            if (cause == null) {
                throw new RuntimeException(t);
            }
            cause.addSuppressed(t);
        }
    }
}
