// Stand-in for the services library's per-connection telemetry settings (outside code).
package com.google.android.gms.common.internal;

/**
 * b method invocations recorded, c method timing recorded, d method keys allowed (null: all),
 * e invocations a connection may log, f method keys denied.
 */
public final class ConnectionTelemetryConfiguration {
    public final boolean b;
    public final boolean c;
    public final int[] d;
    public final int e;
    public final int[] f;

    public ConnectionTelemetryConfiguration(boolean invocationsEnabled, boolean timingEnabled, int[] allowList, int maxInvocations, int[] denyList) {
        this.b = invocationsEnabled;
        this.c = timingEnabled;
        this.d = allowList;
        this.e = maxInvocations;
        this.f = denyList;
    }
}
