/*
 * Tries queued platform entries for one ad place, one at a time. loadNext takes the head entry,
 * skips disabled ones, builds the matching ad wrapper and gives it a callback. On failure that
 * callback calls loadNext again; on success it reports through the listener. When the queue runs
 * dry, or an entry matches no branch, release reports failure and tears down the held ads.
 */
package ads;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.free.fast.vpn.unblock.secure.proxy.audience.config.AdPlace;
import com.free.fast.vpn.unblock.secure.proxy.audience.config.AdPlatform;
import com.google.android.gms.ads.AdRequest;

import admob.AdPlaceholder;
import admob.InterstitialAd;
import admob.InterstitialLoadCallback;
import admob.NativeAdResult;
import listener.AdLoadListener;
import logging.AdLog;
import common.AppContextHolder;

import java.util.LinkedList;

public final class AdPlaceLoader {

	/**
	 * Entries are consumed by poll, so the queue must be filled before the first loadNext, and
	 * each entry is tried at most once.
	 */
	public final LinkedList<AdPlatform> locations = new LinkedList<>();
	public final AdPlace adPlace;
	public AdLoadListener listener;
	public InterstitialAd interstitialAd;
	public AdPlaceholder nativeAd;
	public NativeAdResult bannerAd;

	public AdPlaceLoader(AdPlace adPlace, AdLoadListener listener) {

		this.adPlace = adPlace;
		this.listener = listener;
	}

	public static void notifyLoaded(AdPlaceLoader loader) {

		if (loader.listener != null) loader.listener.onLoaded();
	}

	public void loadNext() {

		// 加载下一个广告
		AdPlatform location = locations.poll();
		AdLog.log("doLoad = " + location);
		if (location == null) {
			// 没有广告可加载了，如果失败的话，则需要调用失败监听器
			release();
			return;
		}

		// Disabled entries recurse straight into the next one, which costs one stack frame per
		// consecutive disabled entry.
		if (location.getAdEnable() == 0) {
			loadNext();
			return;
		}

		if (TextUtils.equals(location.getAdPlatform(), AdPlatform.PLATFORM_ADMOB) && TextUtils.equals(location.getAdType(), AdPlatform.TYPE_INT)) {
			// admob插屏
			AdLog.log(adPlace.getAdPlace() + " load admob int");
			adPlace.getAdPlace();
			String adUnitId = location.getAdUnitId();
			InterstitialAd ad = new InterstitialAd(adUnitId);
			interstitialAd = ad;
			ad.listener = new InterstitialAdCallback(this);
			AdRequest.Builder requestBuilder = new AdRequest.Builder();
			AdRequest request = new AdRequest(requestBuilder);
			// The SDK reports through InterstitialLoadCallback, which wraps the same ad whose
			// listener was set above.
			com.google.android.gms.ads.interstitial.InterstitialAd.load(AppContextHolder.getContext(), ad.adUnitId, request, new InterstitialLoadCallback(ad));
		} else if (TextUtils.equals(location.getAdPlatform(), AdPlatform.PLATFORM_ADMOB) && TextUtils.equals(location.getAdType(), AdPlatform.TYPE_NATIVE)) {
			// admob原生
			AdLog.log(adPlace.getAdPlace() + " load admob native");
			adPlace.getAdPlace();
			String adUnitId = location.getAdUnitId();
			AdPlaceholder ad = new AdPlaceholder(adUnitId);
			nativeAd = ad;
			ad.listener = new NativeAdCallback(this);
		} else if (TextUtils.equals(location.getAdPlatform(), AdPlatform.PLATFORM_ADMOB) && TextUtils.equals(location.getAdType(), AdPlatform.TYPE_BANNER)) {
			// admob横幅
			AdLog.log(adPlace.getAdPlace() + " load admob banner");
			adPlace.getAdPlace();
			String adUnitId = location.getAdUnitId();
			NativeAdResult ad = new NativeAdResult(adUnitId);
			bannerAd = ad;
			ad.listener = new BannerAdCallback(this);
		} else {
			// unknown platform, give up
			release();
		}
	}

	public void release() {

		// The failure callback runs first. The banner view is then detached from its parent and
		// destroyed, and nulling the field makes a second release skip it.
		if (listener != null) listener.onFailed();
		if (interstitialAd != null) interstitialAd.context = null;
		if (bannerAd != null) {
			View view = bannerAd.view;
			if (view != null) {
				ViewParent parent = bannerAd.view.getParent();
				if (parent instanceof ViewGroup) {
					((ViewGroup) parent).removeView(bannerAd.view);
				}
				bannerAd.view.destroy();
				bannerAd.view = null;
			}
		}
	}
}
