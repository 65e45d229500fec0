package com.flurry.android;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for Flurry analytics (outside code): records each event in the log and in events.
 */
public final class FlurryAgent {
    public static final List<String> events = new ArrayList<>();

    public static void logEvent(String event) {
        events.add(event);
        Log.i("FlurryAgent", "event " + event);
    }

    public static void logEvent(String event, Map<String, String> params) {
        events.add(event);
        Log.i("FlurryAgent", "event " + event + " " + params);
    }
}
