/*
 * Keeps the ad configuration, a list of cached ad results and two preloaded interstitials, one for
 * the start place and one for the conn place, in a lazily created singleton. Every lookup goes
 * through findAdPlace, which checks the global setting, the config's switch, the place list, and
 * the place's own switch and first platform. loadAd answers from the cache when it can and
 * otherwise hands the place's platforms to an AdPlaceLoader, while takeCachedAd removes and
 * returns a matching valid result. Preloaded interstitials are stored with a load time and count
 * as valid for under 3600 seconds.
 */
package app.ads;

import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import com.free.fast.vpn.unblock.secure.proxy.audience.config.AdPlace;
import com.free.fast.vpn.unblock.secure.proxy.audience.config.AdPlatform;
import com.free.fast.vpn.unblock.secure.proxy.audience.config.AdResponse;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import adcache.AdResult;

import ads.AdFetcher;
import ads.AdPlaceLoader;

import appcore.AdConfigStore;

import callbacks.AdLoadCallback;
import listener.AdLoadListener;

import logging.AdLog;

import settings.AdSettings;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 广告管理单例：
 * <ul>
 *   <li>{@link #findAdPlace}：带「广告总开关 / 位开关 / 至少一个平台」校验。</li>
 *   <li>{@link #loadAd}：先查 {@link #cachedAds}，命中即直接回调成功；
 *       未命中则 new 一个 {@link AdPlaceLoader} 按平台列表加载。</li>
 *   <li>{@link #preloadConnAd}：连接中广告的预热入口。</li>
 * </ul>
 */
public final class AdManager {
    /**
     * Created by getInstance under the class lock on the first call.
     */
    public static AdManager instance;

    /**
     * Loaded lazily by getConfig, and a null load leaves it null, so the next call tries again.
     */
    public AdResponse config;

    /**
     * This class never adds to the list: loadAd only inspects it, and takeCachedAd removes what it
     * returns.
     */
    public final ArrayList<AdResult> cachedAds = new ArrayList<>();

    public final Handler handler = new Handler();

    /** 启动页预热广告。 */
    public InterstitialAd startAd;
    /** 连接中预热广告。 */
    public InterstitialAd connAd;
    /**
     * Load times in milliseconds, where zero means no usable preloaded ad and getValidAd rejects
     * it.
     */
    public long startAdTime;
    public long connAdTime;
    /**
     * Set through setLoading, and preloadConnAd skips its work while connLoading is true.
     */
    public boolean startLoading;
    public boolean connLoading;

    public static AdManager getInstance() {
        if (instance == null) {
            synchronized (AdManager.class) {
                if (instance == null) {
                    instance = new AdManager();
                }
            }
        }
        return instance;
    }

    public final AdResponse getConfig() {
        if (config == null) {
            config = AdConfigStore.load();
        }
        return config;
    }

    public final AdPlace findAdPlace(String placeId) {
        // Each failed check logs and returns null, so callers read null as no ad for this place.
        if (!AdSettings.isAdEnabled()) {
            AdLog.logger.log(Log.WARN, "ad disable", new Object[0]);
            return null;
        }
        if (getConfig() == null) {
            AdLog.log("ad config is null");
            return null;
        }
        if (getConfig().getAdEnable() == 0) {
            AdLog.log("ad config disable " + placeId);
            return null;
        }
        if (getConfig().getAdPlaceList() == null || getConfig().getAdPlaceList().isEmpty()) {
            AdLog.log("ad place lis is empty " + placeId);
            return null;
        }
        // The first place whose id matches, is enabled (1) and has a first platform is returned. A
        // matching but disabled place lets the scan continue to any later entry with the same id.
        for (AdPlace place : getConfig().getAdPlaceList()) {
            if (TextUtils.equals(placeId, place.getAdPlace())) {
                if (place.getAdEnable() == 1 && place.getFirstAdPlatform() != null) {
                    return place;
                }
            }
        }
        AdLog.log(placeId + " not exist or disable");
        return null;
    }

    /**
     * Collects the ad unit ids of PLATFORM_ADMOB entries of the given type in list order, and
     * returns an empty list when the place is unavailable.
     */
    public final ArrayList<String> getAdUnitIds(String adPlaceId, String adType) {
        ArrayList<String> adIds = new ArrayList<>();
        AdPlace place = findAdPlace(adPlaceId);
        if (place != null && place.getAdEnable() == 1) {
            List<AdPlatform> adList = place.getAdList();
            if (adList != null) {
                for (AdPlatform adPlatform : adList) {
                    if (adPlatform != null
                            && TextUtils.equals(adPlatform.getAdPlatform(), AdPlatform.PLATFORM_ADMOB)
                            && TextUtils.equals(adPlatform.getAdType(), adType)) {
                        adIds.add(adPlatform.getAdUnitId());
                    }
                }
            }
        }
        return adIds;
    }

    // ==================== 拉取 ====================
    /**
     * 按位拉取。已有有效缓存直接回调成功；否则新建 {@link AdPlaceLoader}，
     * 交给它按该位的平台列表加载。
     */
    public final void loadAd(String adPlaceId, AdLoadListener loadAdCallback) {
        AdPlace place = findAdPlace(adPlaceId);
        if (place == null) {
            if (loadAdCallback != null) {
                loadAdCallback.onFailed();
            }
            return;
        }
        // 只看缓存中的第一条：有效且广告单元匹配则视为命中
        boolean cacheValid = false;
        // With place platforms [A, B] and a cache whose first entry is a valid B, the A pass
        // misses and the B pass hits, so the listener gets onLoaded with no new load.
        if (place.getAdList() != null && !place.getAdList().isEmpty()) {
            for (AdPlatform adPlatform : place.getAdList()) {
                String adUnitId = adPlatform.getAdUnitId();
                if (!cachedAds.isEmpty()) {
                    Iterator<AdResult> it = cachedAds.iterator();
                    if (it.hasNext()) {
                        AdResult adResult = it.next();
                        if (adResult.isValid()
                                && TextUtils.equals(adResult.adUnitId, adUnitId)) {
                            cacheValid = true;
                            break;
                        }
                    }
                }
            }
        }
        // A hit leaves the entry in the cache, and it is removed only when takeCachedAd hands it
        // out.
        if (cacheValid) {
            AdLog.log("adPlaceId = " + adPlaceId + " cache valid = true");
            if (loadAdCallback != null) {
                loadAdCallback.onLoaded();
            }
            return;
        }
        AdLog.log("adPlaceId = " + adPlaceId + " load new ad...");
        AdPlaceLoader loader = new AdPlaceLoader(place, loadAdCallback);
        AdLog.log("start my ad loader...");
        List<AdPlatform> platforms = loader.adPlace.getAdList();
        if (platforms != null && !platforms.isEmpty()) {
            // The loader's locations list is cleared and refilled with the place's platforms in
            // order before loadNext starts, and with no platforms the loader is released at once.
            loader.locations.clear();
            loader.locations.addAll(platforms);
            loader.loadNext();
        } else {
            loader.release();
        }
    }

    // ==================== 取缓存 ====================
    /** 按平台顺序取第一条广告单元匹配且有效的缓存，取出后从缓存移除。 */
    public final AdResult takeCachedAd(AdPlace place) {
        if (cachedAds.isEmpty()) {
            return null;
        }
        List<AdPlatform> adPlatforms = place.getAdList();
        if (adPlatforms == null || adPlatforms.isEmpty()) {
            return null;
        }
        // Platforms are tried in the place's order, and the whole cache is scanned for each one.
        // For platforms [A, B] and a cache of [valid B, valid A], the A pass finds the second
        // entry, so that A result is removed and returned.
        for (AdPlatform adPlatform : adPlatforms) {
            String adUnitId = adPlatform.getAdUnitId();
            AdResult taken = null;
            if (!cachedAds.isEmpty()) {
                for (Iterator<AdResult> it = cachedAds.iterator(); it.hasNext(); ) {
                    AdResult adResult = it.next();
                    if (TextUtils.equals(adResult.adUnitId, adUnitId)
                            && adResult.isValid()) {
                        taken = adResult;
                        // Removing through the iterator keeps the ongoing scan free of
                        // ConcurrentModificationException.
                        it.remove();
                        break;
                    }
                }
            }
            if (taken != null) {
                return taken;
            }
        }
        return null;
    }

    // ==================== 连接中广告 ====================
    /**
     * 预热连接中广告，后台拉取完成后写入 {@link #connAd}。
     */
    public final void preloadConnAd() {
        AdLog.log("conn ad start cache... loading = " + connLoading);
        // This method never sets connLoading; only setLoading changes it.
        if (connLoading) {
            AdLog.log("conn ad is loading");
            return;
        }
        // A conn ad that is still valid within 3600 seconds makes preloading unnecessary.
        InterstitialAd existConnAd = getValidAd(AdPlace.AD_PLACE_CONN);
        if (existConnAd != null) {
            AdLog.log("conn ad has cached an available one.");
            return;
        }
        AdPlace connAdPlace = findAdPlace(AdPlace.AD_PLACE_CONN);
        if (connAdPlace == null || connAdPlace.getAdEnable() == 0) {
            AdLog.log("conn ad place is disable or invalid");
            return;
        }
        // Zeroing the time makes getValidAd report no conn ad until the new load succeeds, even
        // though connAd still holds the old object.
        connAdTime = 0L;
        AdFetcher adFetcher = AdFetcher.create(AdPlace.AD_PLACE_CONN);
        if (adFetcher != null) {
            adFetcher.listener = new AdLoadCallback() {
                @Override
                public void onLoaded(InterstitialAd ad) {
                    // On success, the ad is stored with the current time, which starts its
                    // 3600-second window.
                    connAd = ad;
                    connAdTime = System.currentTimeMillis();
                }

                @Override
                public void onLoadFailed(int code, String msg) {
                    AdLog.log("conn ad load failed code = " + code + " msg = " + msg);
                    // On failure, both fields are cleared, so getValidAd keeps returning null.
                    connAd = null;
                    connAdTime = 0L;
                }
            };
            adFetcher.fetchKeys();
        }
    }

    /**
     * 取某位当前可用的预热广告：未过期（容差 3600s）才返回，避免拿到陈旧对象。
     *
     * @param adPlace 广告位 id
     * @return 有效广告 或 null
     */
    public final InterstitialAd getValidAd(String adPlace) {
        AdPlace place = findAdPlace(adPlace);
        // Both places need an available, enabled place, a stored ad, a nonzero time and an age
        // under 3600 seconds. The age is the absolute difference divided by 1000, so 3599999 ms
        // gives 3599 and is returned, while 3600000 ms gives 3600 and is not. Any other place id
        // gets null.
        if (TextUtils.equals(adPlace, AdPlace.AD_PLACE_START)) {
            if (place == null) {
                return null;
            }
            if (place.getAdEnable() != 1) {
                return null;
            }
            if (startAd != null && startAdTime != 0L) {
                long differ = Math.abs(System.currentTimeMillis() - startAdTime) / 1000L;
                if (Math.abs(differ) < 3600L) {
                    return startAd;
                }
            }
        } else if (TextUtils.equals(adPlace, AdPlace.AD_PLACE_CONN)) {
            if (place != null && place.getAdEnable() == 1 && connAd != null && connAdTime != 0L) {
                long differ = Math.abs(System.currentTimeMillis() - connAdTime) / 1000L;
                if (Math.abs(differ) < 3600L) {
                    return connAd;
                }
            }
        }
        return null;
    }

    /**
     * Called when the main screen starts: warms up the conn ad for the next connect.
     */
    public final void onActivityStart() {
        preloadConnAd();
    }

    /**
     * Place ids other than start and conn are ignored.
     */
    public final void setLoading(String adPlace, boolean loading) {
        if (TextUtils.equals(adPlace, AdPlace.AD_PLACE_START)) {
            startLoading = loading;
        } else if (TextUtils.equals(adPlace, AdPlace.AD_PLACE_CONN)) {
            connLoading = loading;
        }
    }
}
