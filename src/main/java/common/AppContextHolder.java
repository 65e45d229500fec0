package common;

import android.content.Context;

/**
 * The application context, set once by App.onCreate.
 */
public final class AppContextHolder {
    private static Context context;

    public static void set(Context appContext) {
        context = appContext;
    }

    public static Context getContext() {
        return context;
    }
}
