// Stand-in for the services library's root telemetry settings (outside code).
package com.google.android.gms.common.internal;

/**
 * The version (the telemetry sender), whether method invocations and method timing are recorded,
 * the batch period in ms and the invocations per batch.
 */
public final class RootTelemetryConfiguration {
    private final int version;
    private final boolean methodInvocationTelemetryEnabled;
    private final boolean methodTimingTelemetryEnabled;
    private final int batchPeriodMillis;
    private final int maxMethodInvocationsInBatch;

    public RootTelemetryConfiguration(int version, boolean methodInvocationTelemetryEnabled, boolean methodTimingTelemetryEnabled,
                                      int batchPeriodMillis, int maxMethodInvocationsInBatch) {
        this.version = version;
        this.methodInvocationTelemetryEnabled = methodInvocationTelemetryEnabled;
        this.methodTimingTelemetryEnabled = methodTimingTelemetryEnabled;
        this.batchPeriodMillis = batchPeriodMillis;
        this.maxMethodInvocationsInBatch = maxMethodInvocationsInBatch;
    }

    public int getVersion() {
        return version;
    }

    public boolean getMethodInvocationTelemetryEnabled() {
        return methodInvocationTelemetryEnabled;
    }

    public boolean getMethodTimingTelemetryEnabled() {
        return methodTimingTelemetryEnabled;
    }

    public int getBatchPeriodMillis() {
        return batchPeriodMillis;
    }

    public int getMaxMethodInvocationsInBatch() {
        return maxMethodInvocationsInBatch;
    }
}
