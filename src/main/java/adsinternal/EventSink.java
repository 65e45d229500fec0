package adsinternal;

import java.util.Map;

/**
 * Takes named events with their parameters.
 */
public interface EventSink {
    void dispatch(String event, Map<String, ?> params);
}
