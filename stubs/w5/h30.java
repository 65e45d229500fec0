package w5;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the ads SDK's error reporter (outside code): reports go to the log.
 */
public final class h30 {
    public static h30 c(Context context) {
        return new h30();
    }

    public void a(String where, Throwable error) {
        Log.e("Ads", where, error);
    }
}
