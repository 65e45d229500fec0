package w5;

import android.util.Log;

/**
 * Stand-in for the ads SDK's logger (outside code).
 */
public final class u70 {
    public static void i(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
