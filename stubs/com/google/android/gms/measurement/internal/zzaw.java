// Stand-in for the measurement library's event parcel (outside code).
package com.google.android.gms.measurement.internal;

import android.os.Bundle;

public final class zzaw {
    public final String a;
    public final Bundle b;
    public final String c;
    public final long d;

    public zzaw(String name, Bundle params, String origin, long timestamp) {
        this.a = name;
        this.b = params;
        this.c = origin;
        this.d = timestamp;
    }
}
