package logging;

import android.util.Log;

/**
 * The app's log: static helpers by level, and a shared instance for calls that pass the priority.
 */
public final class AdLog {
    public static final String TAG = "AdLog";

    public static final AdLog logger = new AdLog();

    public static void log(String msg) {
        Log.d(TAG, msg);
    }

    public static void debug(String msg) {
        Log.d(TAG, msg);
    }

    public static void verbose(String msg) {
        Log.v(TAG, msg);
    }

    public static void info(String msg) {
        Log.i(TAG, msg);
    }

    public static void logEvent(String msg) {
        Log.i(TAG, "event: " + msg);
    }

    /**
     * Priority as in android.util.Log (5 warn, 6 error); msg is a format when args are given.
     */
    public void log(int priority, String msg, Object... args) {
        Log.println(priority, TAG, args.length == 0 ? msg : String.format(msg, args));
    }
}
