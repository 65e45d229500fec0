package com.google.android.datatransport.runtime.synchronization;

/**
 * Stand-in for the data-transport library's SynchronizationException (outside code): a lock
 * time-out.
 */
public class SynchronizationException extends RuntimeException {
    public SynchronizationException(String message, Throwable cause) {
        super(message, cause);
    }
}
