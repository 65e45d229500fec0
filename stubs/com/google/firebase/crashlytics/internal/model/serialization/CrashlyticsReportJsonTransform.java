package com.google.firebase.crashlytics.internal.model.serialization;

import android.util.JsonReader;

import java.io.IOException;

/**
 * Stand-in for the crash-report library's CrashlyticsReportJsonTransform (outside code): its
 * JSON record reader type.
 */
public final class CrashlyticsReportJsonTransform {
    public interface ObjectParser<T> {
        T parse(JsonReader jsonReader) throws IOException;
    }
}
