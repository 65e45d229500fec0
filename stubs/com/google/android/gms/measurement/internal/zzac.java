// Stand-in for the measurement library's conditional user property parcel (outside code).
package com.google.android.gms.measurement.internal;

public final class zzac {
    public final String a;
    public final String b;
    public final zzkw c;
    public final long d;
    public final boolean e;
    public final String f;
    public final zzaw g;
    public final long h;
    public final zzaw i;
    public final long j;
    public final zzaw k;

    public zzac(String appId, String origin, zzkw property, long creationTimestamp, boolean active, String triggerEventName,
                zzaw triggeredEvent, long triggerTimeout, zzaw timedOutEvent, long timeToLive, zzaw expiredEvent) {
        this.a = appId;
        this.b = origin;
        this.c = property;
        this.d = creationTimestamp;
        this.e = active;
        this.f = triggerEventName;
        this.g = triggeredEvent;
        this.h = triggerTimeout;
        this.i = timedOutEvent;
        this.j = timeToLive;
        this.k = expiredEvent;
    }
}
