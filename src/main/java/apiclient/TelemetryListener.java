/*
 * Runs when an API task completes: it builds a MethodInvocation telemetry record and posts it as
 * message 18 to the manager's handler, along with the sender version, batch period and batch cap.
 * It stops early when telemetry is off in the manager, when a root config disables method
 * invocation telemetry, when no connection exists for the key, or when the client is not a
 * GmsClient. Settings come from the root config and are narrowed by the connection's per-method
 * config when the client has connection info and is not connecting. Without a root config, the
 * defaults are sender 0, a 5000 ms batch period and 100 invocations. Timing is recorded only when
 * startMs is positive and the config allows it.
 */
package apiclient;

import android.os.Handler;
import android.os.SystemClock;

import api.google.Api;
import api.ApiException;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.ConnectionTelemetryConfiguration;
import com.google.android.gms.common.internal.MethodInvocation;
import com.google.android.gms.common.internal.RootTelemetryConfiguration;
import com.google.android.gms.common.internal.zzj;

import gmscommon.GmsClient;
import gmscommon.RootTelemetryManager;

import tasks.Task;
import tasks.TaskCompleteListener;

public final class TelemetryListener<T> implements TaskCompleteListener<T> {
    public final ApiManager manager;
    public final int methodKey;
    public final ApiKey<?> key;
    /**
     * The wall-clock start in milliseconds, where zero or a negative value turns timing off.
     */
    public final long startMs;
    /**
     * The elapsedRealtime value at the start, subtracted at completion to get the duration.
     */
    public final long elapsedStart;

    public TelemetryListener(ApiManager manager, int methodKey, ApiKey apiKey,
                      long startMs, long elapsedStart) {
        this.manager = manager;
        this.methodKey = methodKey;
        this.key = apiKey;
        this.startMs = startMs;
        this.elapsedStart = elapsedStart;
    }

    @Override
    public final void onComplete(Task<T> task) {
        if (!manager.isTelemetryEnabled()) {
            return;
        }
        RootTelemetryConfiguration config = RootTelemetryManager.getInstance().config;
        // A root config with method invocation telemetry off stops recording. No root config at all
        // falls through to defaults.
        if (config != null && !config.getMethodInvocationTelemetryEnabled()) {
            return;
        }
        ClientConnection<?> connection = manager.connections.get(this.key);
        if (connection == null) {
            return;
        }
        Api.Client client = connection.client;
        // 只处理 GmsClient 类型的客户端。
        if (!(client instanceof GmsClient)) {
            return;
        }
        GmsClient<?> baseGmsClient = (GmsClient<?>) client;

        boolean collectTiming = this.startMs > 0L;
        int gmsApiVersion = baseGmsClient.apiVersion;
        int telemetrySender;
        int batchPeriodMillis;
        int maxMethodInvocations;

        if (config != null) {
            collectTiming &= config.getMethodTimingTelemetryEnabled();
            batchPeriodMillis = config.getBatchPeriodMillis();
            maxMethodInvocations = config.getMaxMethodInvocationsInBatch();
            telemetrySender = config.getVersion();

            // The per-method config applies only when the client has connection info and is not
            // connecting, and if that lookup yields null, nothing is recorded.
            if (baseGmsClient.connectionInfo != null && !baseGmsClient.isConnecting()) {
                ConnectionTelemetryConfiguration methodConfig = findTelemetryConfig(connection, baseGmsClient, this.methodKey);
                if (methodConfig == null) {
                    return;
                }
                // The per-method timing flag replaces the root timing flag instead of combining
                // with it, while the batch period and sender version stay as the root config set
                // them.
                collectTiming = methodConfig.getMethodTimingTelemetryEnabled() && this.startMs > 0L;
                maxMethodInvocations = methodConfig.getMaxMethodInvocationsLogged();
            }
        } else {
            telemetrySender = 0;
            batchPeriodMillis = 5000;
            maxMethodInvocations = 100;
        }

        // Codes as status/result: success gives 0/0, cancellation gives 100/-1, and an
        // ApiException gives its status code with the connection result's error code, or -1 when
        // there is no connection result. Any other failure gives 101/-1.
        int gmsRpcStatus = 0;
        int connectionResultCode;
        if (task.isSuccessful()) {
            connectionResultCode = 0;
        } else if (task.isCanceled()) {
            gmsRpcStatus = 100;
            connectionResultCode = -1;
        } else {
            Exception e = task.getException();
            if (e instanceof ApiException) {
                Status status = ((ApiException) e).status;
                gmsRpcStatus = status.getStatusCode();
                ConnectionResult connectionResult = status.getConnectionResult();
                connectionResultCode = connectionResult == null ? -1 : connectionResult.getErrorCode();
            } else {
                gmsRpcStatus = 101;
                connectionResultCode = -1;
            }
        }

        long timeMillis;
        long currentTimeMillis;
        int elapsedRealtimeSinceBoot;
        if (collectTiming) {
            timeMillis = this.startMs;
            currentTimeMillis = System.currentTimeMillis();
            // The duration is cast to int, so an elapsedStart of 10000 and a current
            // elapsedRealtime of 12500 give 2500.
            elapsedRealtimeSinceBoot = (int) (SystemClock.elapsedRealtime() - this.elapsedStart);
        } else {
            // Without timing, both times are zero and the duration is -1.
            timeMillis = 0L;
            currentTimeMillis = 0L;
            elapsedRealtimeSinceBoot = -1;
        }
        MethodInvocation methodInvocation = new MethodInvocation(
                this.methodKey,
                gmsRpcStatus,
                connectionResultCode,
                timeMillis, currentTimeMillis, null, null,
                gmsApiVersion,
                elapsedRealtimeSinceBoot
        );
        Handler handler = manager.handler;
        // The record is handed to the manager's handler, which processes it on that handler's
        // looper instead of the thread that completed the task.
        handler.sendMessage(handler.obtainMessage(18, new TelemetryRecord(methodInvocation, telemetrySender, batchPeriodMillis, maxMethodInvocations)));
    }

    /**
     * Returns null unless a config exists with method invocation telemetry on. An allow list, when
     * present, overrides the deny list, and an empty allow list matches nothing. The config is
     * returned only while loggedInvocations is below its cap of invocations logged: with a cap of
     * 3, loggedInvocations of 3 gets null.
     */
    public static ConnectionTelemetryConfiguration findTelemetryConfig(ClientConnection<?> connection, GmsClient<?> baseGmsClient, int methodKey) {
        zzj connectionInfo = baseGmsClient.connectionInfo;
        ConnectionTelemetryConfiguration methodConfig = connectionInfo == null ? null : connectionInfo.telemetryConfiguration;
        if (methodConfig != null && methodConfig.getMethodInvocationTelemetryEnabled()) {
            int[] allowList = methodConfig.getMethodInvocationMethodKeyAllowlist();
            if (allowList != null) {
                boolean found = false;
                // A linear scan: with an allow list of {3, 7} and methodKey 7, found becomes true
                // and the deny list is never consulted.
                for (int i = 0; i < allowList.length; i++) {
                    if (allowList[i] == methodKey) {
                        found = true;
                        break;
                    }
                }
                if (!found) {
                    return null;
                }
            } else {
                int[] denyList = methodConfig.getMethodInvocationMethodKeyDisallowlist();
                if (denyList != null) {
                    boolean found = false;
                    for (int i = 0; i < denyList.length; i++) {
                        if (denyList[i] == methodKey) {
                            found = true;
                            break;
                        }
                    }
                    if (found) {
                        return null;
                    }
                }
            }
            if (connection.loggedInvocations < methodConfig.getMaxMethodInvocationsLogged()) {
                return methodConfig;
            }
        }
        return null;
    }
}
