// Stand-in for the services library's OAuth scope (outside code).
package com.google.android.gms.common.api;

public final class Scope {
    public final int a;
    public final String b;

    public Scope(int version, String value) {
        this.a = version;
        this.b = value;
    }
}
