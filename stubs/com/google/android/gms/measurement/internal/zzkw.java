// Stand-in for the measurement library's user property parcel (outside code).
package com.google.android.gms.measurement.internal;

public final class zzkw {
    public final long setTimestamp;
    public final Object value;
    public final String name;
    public final String origin;

    public zzkw(long setTimestamp, Object value, String name, String origin) {
        this.setTimestamp = setTimestamp;
        this.value = value;
        this.name = name;
        this.origin = origin;
    }
}
