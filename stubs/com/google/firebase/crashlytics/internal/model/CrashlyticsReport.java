package com.google.firebase.crashlytics.internal.model;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in for the crash-report library's CrashlyticsReport (outside code): its text charset.
 */
public final class CrashlyticsReport {
    public static final Charset UTF_8 = StandardCharsets.UTF_8;
}
