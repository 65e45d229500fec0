package adsinternal;

/**
 * Keys of the ad flags kept in flags.FlagRegistry.
 */
public final class Flags {
    public static final String AUDIO_METADATA_EVENTS = "audio_metadata_events";
}
