/*
 * Posted by AdConfigLoaderThread when the cache is still valid. It sets AdManager's active config
 * on the handler's thread and leaves preferences untouched.
 */
package ads;

import app.ads.AdManager;
import com.free.fast.vpn.unblock.secure.proxy.audience.config.AdResponse;
import logging.AdLog;

public final class ResetAdConfigRunnable implements Runnable {

	public final AdResponse adResponse;

	public ResetAdConfigRunnable(AdResponse adResponse) {

		this.adResponse = adResponse;
	}

	@Override
	public void run() {

		AdLog.log("reset ad config...");
		AdManager.getInstance().config = adResponse;
	}
}
