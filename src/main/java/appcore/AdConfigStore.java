package appcore;

import com.free.fast.vpn.unblock.secure.proxy.audience.config.AdResponse;

import json.JsonUtils;
import prefs.AppPreferences;

public final class AdConfigStore {
    /**
     * The ad config cached by CacheAdConfigRunnable, or null when none is cached.
     */
    public static AdResponse load() {
        String json = AppPreferences.getInstance().preferences.getString("key_cache_config", "");
        return (AdResponse) JsonUtils.fromJson(AdResponse.class, json);
    }
}
