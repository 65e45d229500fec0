package listener;

/**
 * Told once whether an ad, or an ad place, loaded.
 */
public interface AdLoadListener {
    void onLoaded();

    void onFailed();
}
