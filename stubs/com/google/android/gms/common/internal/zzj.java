// Stand-in for the services library's connection info (outside code); it carries the connection's
// telemetry settings.
package com.google.android.gms.common.internal;

public final class zzj {
    public final ConnectionTelemetryConfiguration telemetryConfiguration;

    public zzj(ConnectionTelemetryConfiguration telemetryConfiguration) {
        this.telemetryConfiguration = telemetryConfiguration;
    }
}
