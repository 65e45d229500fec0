// Stand-in for the measurement library's conditional user property parcel (outside code).
package com.google.android.gms.measurement.internal;

/**
 * Stores each constructor argument unchanged in a final field, with no checks and no Parcelable
 * support.
 */
public final class zzac {
    public final String appId;
    public final String origin;
    public final zzkw property;
    public final long creationTimestamp;
    public final boolean active;
    public final String triggerEventName;
    public final zzaw triggeredEvent;
    public final long triggerTimeout;
    public final zzaw timedOutEvent;
    public final long timeToLive;
    public final zzaw expiredEvent;

    public zzac(String appId, String origin, zzkw property, long creationTimestamp, boolean active, String triggerEventName,
                zzaw triggeredEvent, long triggerTimeout, zzaw timedOutEvent, long timeToLive, zzaw expiredEvent) {
        this.appId = appId;
        this.origin = origin;
        this.property = property;
        this.creationTimestamp = creationTimestamp;
        this.active = active;
        this.triggerEventName = triggerEventName;
        this.triggeredEvent = triggeredEvent;
        this.triggerTimeout = triggerTimeout;
        this.timedOutEvent = timedOutEvent;
        this.timeToLive = timeToLive;
        this.expiredEvent = expiredEvent;
    }
}
