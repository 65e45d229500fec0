package com.google.android.gms.internal.ads;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the ads SDK's error reporter (outside code): reports go to the log.
 */
public final class ErrorReporter {
    public static ErrorReporter forContext(Context context) {
        return new ErrorReporter();
    }

    public void report(String where, Throwable error) {
        Log.e("Ads", where, error);
    }
}
