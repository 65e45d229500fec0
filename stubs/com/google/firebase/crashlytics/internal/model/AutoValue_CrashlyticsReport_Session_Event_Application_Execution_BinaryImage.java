/*
 * Holds a binary image record whose builder checks nothing, so unset fields stay 0 or null,
 * whereas the AutoValue builder throws when a required property is missing.
 */
package com.google.firebase.crashlytics.internal.model;

/**
 * Stand-in for the crash-report library's binary-image record (outside code), the value class
 * behind CrashlyticsReport.Session.Event.Application.Execution.BinaryImage.
 */
public final class AutoValue_CrashlyticsReport_Session_Event_Application_Execution_BinaryImage {
    public final long baseAddress;
    public final long size;
    public final String name;
    public final String uuid;

    public AutoValue_CrashlyticsReport_Session_Event_Application_Execution_BinaryImage(
            long baseAddress, long size, String name, String uuid) {
        this.baseAddress = baseAddress;
        this.size = size;
        this.name = name;
        this.uuid = uuid;
    }

    /**
     * The record's builder.
     */
    public static final class Builder {
        public long baseAddress;
        public long size;
        public String name;
        public String uuid;

        /**
         * Builds the record.
         */
        public AutoValue_CrashlyticsReport_Session_Event_Application_Execution_BinaryImage build() {
            return new AutoValue_CrashlyticsReport_Session_Event_Application_Execution_BinaryImage(
                    baseAddress, size, name, uuid);
        }
    }
}
