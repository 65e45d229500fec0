/*
 * One static slot for the ads SDK's registered helper.
 */
package adsdk;

public final class AdsRegistry {
    public static AdsHelper helper;
}
