package o5;

import android.os.Looper;

/**
 * Stand-in for the services library's precondition checks (outside code).
 */
public final class g_2 {
    /**
     * Throws IllegalStateException with the message unless called on the main thread.
     */
    public static void d(String message) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException(message);
        }
    }
}
