package com.google.android.datatransport;

/**
 * Stand-in for the data-transport library's Priority (outside code).
 */
public enum Priority {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
