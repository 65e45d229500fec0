package com.google.android.datatransport.runtime.time;

/**
 * Stand-in for the data-transport library's Clock (outside code).
 */
public interface Clock {
    long getTime();
}
