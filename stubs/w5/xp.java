package w5;

import android.content.Context;

/**
 * Stand-in for the ads SDK's flag registry (outside code). Its flags are fixed here, so b has
 * nothing to load.
 */
public final class xp {
    public static final fr q8 = new fr(Boolean.FALSE);

    public static void b(Context context) {
    }
}
