// Stand-in for the services library's root telemetry settings (outside code).
package com.google.android.gms.common.internal;

/**
 * a version (the telemetry sender), b method invocations recorded, c method timing recorded,
 * d batch period in ms, e invocations per batch.
 */
public final class RootTelemetryConfiguration {
    public final int a;
    public final boolean b;
    public final boolean c;
    public final int d;
    public final int e;

    public RootTelemetryConfiguration(int version, boolean invocationsEnabled, boolean timingEnabled, int batchPeriodMillis, int maxInvocations) {
        this.a = version;
        this.b = invocationsEnabled;
        this.c = timingEnabled;
        this.d = batchPeriodMillis;
        this.e = maxInvocations;
    }
}
