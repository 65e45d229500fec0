// Stand-in for the services library's connection info (outside code); d is its telemetry settings.
package com.google.android.gms.common.internal;

public final class zzj {
    public final ConnectionTelemetryConfiguration d;

    public zzj(ConnectionTelemetryConfiguration telemetryConfiguration) {
        this.d = telemetryConfiguration;
    }
}
