// Stand-in for the services library's per-connection telemetry settings (outside code).
package com.google.android.gms.common.internal;

/**
 * Whether method invocations and method timing are recorded, the method keys allowed (null: all),
 * the invocations a connection may log, and the method keys denied.
 */
public final class ConnectionTelemetryConfiguration {
    private final boolean methodInvocationTelemetryEnabled;
    private final boolean methodTimingTelemetryEnabled;
    private final int[] methodInvocationMethodKeyAllowlist;
    private final int maxMethodInvocationsLogged;
    private final int[] methodInvocationMethodKeyDisallowlist;

    /**
     * Unlike the SDK's class, this one is not Parcelable, so it can be built here but not sent in
     * or read from a parcel.
     */
    public ConnectionTelemetryConfiguration(boolean methodInvocationTelemetryEnabled, boolean methodTimingTelemetryEnabled,
                                            int[] methodInvocationMethodKeyAllowlist, int maxMethodInvocationsLogged,
                                            int[] methodInvocationMethodKeyDisallowlist) {
        this.methodInvocationTelemetryEnabled = methodInvocationTelemetryEnabled;
        this.methodTimingTelemetryEnabled = methodTimingTelemetryEnabled;
        this.methodInvocationMethodKeyAllowlist = methodInvocationMethodKeyAllowlist;
        this.maxMethodInvocationsLogged = maxMethodInvocationsLogged;
        this.methodInvocationMethodKeyDisallowlist = methodInvocationMethodKeyDisallowlist;
    }

    public boolean getMethodInvocationTelemetryEnabled() {
        return methodInvocationTelemetryEnabled;
    }

    public boolean getMethodTimingTelemetryEnabled() {
        return methodTimingTelemetryEnabled;
    }

    public int[] getMethodInvocationMethodKeyAllowlist() {
        return methodInvocationMethodKeyAllowlist;
    }

    public int getMaxMethodInvocationsLogged() {
        return maxMethodInvocationsLogged;
    }

    public int[] getMethodInvocationMethodKeyDisallowlist() {
        return methodInvocationMethodKeyDisallowlist;
    }
}
