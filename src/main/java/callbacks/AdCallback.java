package callbacks;

/**
 * The screen waiting on the app-open ad (AppOpenManager.adManager).
 */
public interface AdCallback {
}
