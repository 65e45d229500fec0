package adsinternal;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Hears the player's metadata events and keeps them in order as "name {params}", the params
 * in key order.
 */
public final class MetadataListenerImpl implements EventSink {
    public final List<String> events = new ArrayList<>();

    @Override
    public synchronized void dispatch(String event, Map<String, ?> params) {
        events.add(event + " " + new TreeMap<>(params));
    }
}
