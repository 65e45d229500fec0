/*
 * Gives lazy single-instance access to the private app_prefs SharedPreferences file.
 */
package prefs;

import android.content.Context;
import android.content.SharedPreferences;

import common.AppContextHolder;

/**
 * The app's one preferences file.
 */
public final class AppPreferences {
    public static AppPreferences instance;

    public final SharedPreferences preferences;

    private AppPreferences(Context context) {
        preferences = context.getSharedPreferences("app_prefs", Context.MODE_PRIVATE);
    }

    /**
     * Synchronized so two threads cannot both create the instance; AppContextHolder must be set
     * first, or the constructor dereferences a null context.
     */
    public static synchronized AppPreferences getInstance() {
        if (instance == null) {
            instance = new AppPreferences(AppContextHolder.getContext());
        }
        return instance;
    }
}
