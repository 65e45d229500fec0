package adsdk;

/**
 * Screen helper of the ads SDK; MainActivity only reads the registered one.
 */
public final class AdsHelper {
}
