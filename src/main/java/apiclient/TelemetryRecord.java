/*
 * Immutable record of one method invocation with its sender and batching limits. ApiManager
 * collects these from message 18.
 */
package apiclient;

import com.google.android.gms.common.internal.MethodInvocation;

/**
 * One method invocation with the batching it is sent under.
 */
public final class TelemetryRecord {
    public final MethodInvocation invocation;
    public final int telemetrySender;
    public final int batchPeriodMillis;
    public final int maxMethodInvocations;

    public TelemetryRecord(MethodInvocation invocation, int telemetrySender, int batchPeriodMillis, int maxMethodInvocations) {
        this.invocation = invocation;
        this.telemetrySender = telemetrySender;
        this.batchPeriodMillis = batchPeriodMillis;
        this.maxMethodInvocations = maxMethodInvocations;
    }
}
