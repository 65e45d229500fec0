package gmscommon;

import com.google.android.gms.common.internal.RootTelemetryConfiguration;

/**
 * Holds the root telemetry configuration the services app last sent; null until one arrives.
 */
public final class RootTelemetryManager {
    private static final RootTelemetryManager INSTANCE = new RootTelemetryManager();

    public volatile RootTelemetryConfiguration config;

    public static RootTelemetryManager getInstance() {
        return INSTANCE;
    }
}
