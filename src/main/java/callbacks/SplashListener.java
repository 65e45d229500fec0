package callbacks;

/**
 * The splash screen waiting on its start ad.
 */
public interface SplashListener {
}
