package config;

import android.content.Context;

import common.AppContextHolder;

/**
 * Values the app ships in its string resources; an unknown key gives an empty string.
 */
public final class ConfigStore {
    public static String getString(String key) {
        Context context = AppContextHolder.getContext();
        int id = context.getResources().getIdentifier(key, "string", context.getPackageName());
        return id != 0 ? context.getString(id) : "";
    }
}
