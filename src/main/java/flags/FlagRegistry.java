package flags;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import adsinternal.Flags;

/**
 * The flag values by key, each starting at its default.
 */
public final class FlagRegistry {
    public static final FlagRegistry instance = new FlagRegistry();

    public final Map<Object, Object> values = new ConcurrentHashMap<>();

    private FlagRegistry() {
        values.put(Flags.AUDIO_METADATA_EVENTS, Boolean.FALSE);
    }
}
