/*
 * Runs on AdManager's handler after a remote config is accepted. It stores the raw JSON and the
 * current time under the keys AdConfigLoaderThread reads for its cache check, then activates the
 * parsed response.
 */
package ads;

import app.ads.AdManager;
import com.free.fast.vpn.unblock.secure.proxy.audience.config.AdResponse;
import logging.AdLog;
import prefs.AppPreferences;

public final class CacheAdConfigRunnable implements Runnable {

	public final String configJson;
	public final AdResponse adResponse;

	public CacheAdConfigRunnable(String configJson, AdResponse adResponse) {

		this.configJson = configJson;
		this.adResponse = adResponse;
	}

	@Override
	public void run() {

		AdLog.log("load online ads config success");
		AppPreferences.getInstance().preferences.edit().putString("key_cache_config", configJson).apply();
		AppPreferences.getInstance().preferences.edit().putLong("key_cache_config_time", System.currentTimeMillis()).apply();
		AdManager.getInstance().config = adResponse;
	}
}
