/*
 * Chooses the ad configuration on its own thread. A cached copy in preferences is reused if it
 * parses with a non-empty place list and is recent enough. Otherwise the config is fetched over
 * HTTP and, when it has places, posted to be cached. Results reach AdManager only through
 * runnables posted to its handler.
 */
package ads;

import android.text.TextUtils;

import com.free.fast.vpn.unblock.secure.proxy.app.App;
import com.free.fast.vpn.unblock.secure.proxy.audience.config.AdResponse;

import app.ads.AdManager;
import app.common.CommonUtils;
import appcore.AdConfigStore;
import json.JsonUtils;
import logging.AdLog;
import util.AdConfigConstants;
import prefs.AppPreferences;

public final class AdConfigLoaderThread extends Thread {

	@Override
	public void run() {

		super.run();
		// 检查本地缓存的广告配置是否有效
		String cacheJson = AppPreferences.getInstance().preferences.getString("key_cache_config", "");
		// A missing timestamp reads as -1. Any exception from parsing or the list check below is
		// caught, which leaves cacheValid false and falls through to the network fetch.
		long cacheTime = AppPreferences.getInstance().preferences.getLong("key_cache_config_time", -1L);
		boolean cacheValid = false;
		try {
			AdResponse response = (AdResponse) JsonUtils.fromJson(AdResponse.class, cacheJson);
			if (cacheTime != 0) {
				int timeUnit = AdConfigConstants.timeUnit;
				long gap = Math.abs(System.currentTimeMillis() - cacheTime);
				// deltaTime is the elapsed gap divided by AdConfigConstants.timeUnit, so the
				// 7200000 limit is counted in that unit.
				long deltaTime = Math.abs(gap / timeUnit);
				// 缓存有效期为两小时
				cacheValid = response != null && !response.getAdPlaceList().isEmpty() && deltaTime < 7200000L;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		if (cacheValid) {
			// 本地缓存配置有效
			AdLog.log("ad cache valid.");
			AdResponse adResponse = AdConfigStore.load();
			// The posted config comes from AdConfigStore.load(), not from the response parsed
			// above.
			AdManager.getInstance().handler.post(new ResetAdConfigRunnable(adResponse));
			return;
		}
		// 缓存配置无效，需要远程请求配置接口拉取配置
		try {
			String src = "https://ads-config.example/a1.json";
			AdLog.log("ads url = " + src);

			okhttp3.Request.Builder requestBuilder = new okhttp3.Request.Builder();
			requestBuilder.url(src);
			okhttp3.Request request = requestBuilder.build();
			okhttp3.Response response = new okhttp3.internal.connection.RealCall(App.httpClient, request, false).execute();
			int code = response.code();
			boolean successful = code >= 200 && code <= 299;
			AdLog.log("code = " + response.code() + " successful = " + successful);

			if (!successful) {
				// The body is closed before throwing. The outer catch only logs, so a failed fetch
				// leaves AdManager's config as it was.
				CommonUtils.closeFinally(response.body(), null);
				throw new RuntimeException("response unsuccessfully");
			}
			okhttp3.ResponseBody body = response.body();
			if (body == null)
				throw new RuntimeException("response body is null");
			okio.BufferedSource bodySource = body.source();
			String result;
			try {
				result = body.string();
			} catch (Throwable e) {
				CommonUtils.closeFinally(bodySource, e);
				throw e;
			}
			CommonUtils.closeFinally(bodySource, null);

			if (TextUtils.isEmpty(result))
				throw new RuntimeException("response body is empty");
			String placeJson = result;
			AdLog.log("ads response = " + placeJson);
			AdResponse adResponse = (AdResponse) JsonUtils.fromJson(AdResponse.class, placeJson);
			// A config with an empty place list is dropped and never cached.
			if (adResponse != null && !adResponse.getAdPlaceList().isEmpty()) {
				// 远程配置有效
				AdManager.getInstance().handler.post(new CacheAdConfigRunnable(placeJson, adResponse));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
