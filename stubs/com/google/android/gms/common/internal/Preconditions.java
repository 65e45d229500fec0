package com.google.android.gms.common.internal;

import android.os.Looper;

/**
 * Stand-in for the services library's precondition checks (outside code).
 */
public final class Preconditions {
    /**
     * Throws IllegalStateException with the message unless called on the main thread.
     */
    public static void checkMainThread(String message) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException(message);
        }
    }
}
