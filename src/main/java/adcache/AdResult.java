package adcache;

import listener.AdLoadListener;

/**
 * A loaded ad waiting in AdManager's cache for its place's unit id.
 */
public abstract class AdResult {
    public final String adUnitId;
    public AdLoadListener listener;
    /**
     * Wall-clock time of the load; 0 until loaded.
     */
    public long loadTime;

    protected AdResult(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /**
     * Loaded and under one hour old.
     */
    public boolean isValid() {
        return loadTime != 0 && Math.abs(System.currentTimeMillis() - loadTime) < 3600000L;
    }

    /**
     * Marks the ad loaded now and tells the listener.
     */
    public void onLoaded() {
        loadTime = System.currentTimeMillis();
        if (listener != null) listener.onLoaded();
    }

    public void onFailed() {
        if (listener != null) listener.onFailed();
    }
}
