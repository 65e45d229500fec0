// Stand-in for the measurement library's user property parcel (outside code).
package com.google.android.gms.measurement.internal;

public final class zzkw {
    public final long a;
    public final Object b;
    public final String c;
    public final String d;

    public zzkw(long setTimestamp, Object value, String name, String origin) {
        this.a = setTimestamp;
        this.b = value;
        this.c = name;
        this.d = origin;
    }
}
