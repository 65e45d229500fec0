/*
 * Bridges an interstitial's load events to its AdPlaceLoader. A load caches the ad in AdManager
 * and notifies the listener; a failure moves on to the next queued entry.
 */
package ads;

import app.ads.AdManager;
import listener.AdLoadListener;

public final class InterstitialAdCallback implements AdLoadListener {

	public final AdPlaceLoader loader;

	public InterstitialAdCallback(AdPlaceLoader loader) {

		this.loader = loader;
	}

	@Override
	public void onLoaded() {

		AdManager manager = AdManager.getInstance();
		if (loader.interstitialAd != null) manager.cachedAds.add(loader.interstitialAd);
		AdPlaceLoader.notifyLoaded(loader);
	}

	@Override
	public void onFailed() {

		loader.loadNext();
	}
}
