package androidx.core.content;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;

/**
 * Stand-in for AndroidX Core's ContextCompat (outside code, an Android library): the members the
 * app calls, handing on to the platform's own methods.
 */
public final class ContextCompat {
    public static Drawable getDrawable(Context context, int id) {
        return context.getDrawable(id);
    }

    public static int getColor(Context context, int id) {
        return context.getColor(id);
    }

    public static final class Api26Impl {
        public static void startForegroundService(Context context, Intent intent) {
            context.startForegroundService(intent);
        }
    }
}
