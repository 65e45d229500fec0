package callbacks;

/**
 * The screen waiting on the app-open ad (AppOpenManager.adCallback).
 */
public interface AdCallback {
}
