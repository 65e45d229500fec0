package compat;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;

public final class ContextHelper {
    public static final Object LOCK = new Object();

    public static final class Api26Impl {
        public static void startForegroundService(Context context, Intent intent) {
            context.startForegroundService(intent);
        }
    }

    public static final class DrawableLoader {
        public static Drawable getDrawable(Context context, int drawableRes) {
            return context.getDrawable(drawableRes);
        }
    }
}
