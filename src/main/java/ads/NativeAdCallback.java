/*
 * Bridges a native ad's load events to its AdPlaceLoader. A load caches the ad in AdManager and
 * notifies the listener; a failure tries the next queued entry.
 */
package ads;

import app.ads.AdManager;
import listener.AdLoadListener;

public final class NativeAdCallback implements AdLoadListener {

	public final AdPlaceLoader loader;

	public NativeAdCallback(AdPlaceLoader loader) {

		this.loader = loader;
	}

	@Override
	public void onLoaded() {

		AdManager manager = AdManager.getInstance();
		if (loader.nativeAd != null) manager.cachedAds.add(loader.nativeAd);
		AdPlaceLoader.notifyLoaded(loader);
	}

	@Override
	public void onFailed() {

		loader.loadNext();
	}
}
