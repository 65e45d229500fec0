package apiclient;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Keeps one connection per API key. Its handler thread takes the telemetry records posted as
 * message 18 into the pending batch.
 */
public final class ApiManager implements Handler.Callback {
    public final Map<ApiKey<?>, ClientConnection<?>> connections = new ConcurrentHashMap<>();
    public final Handler handler;
    public final List<TelemetryRecord> pendingTelemetry = new ArrayList<>();
    public boolean telemetryDisabled;

    public ApiManager(Looper looper) {
        this.handler = new Handler(looper, this);
    }

    public boolean isTelemetryEnabled() {
        return !telemetryDisabled;
    }

    @Override
    public boolean handleMessage(Message message) {
        if (message.what != 18) {
            return false;
        }
        pendingTelemetry.add((TelemetryRecord) message.obj);
        return true;
    }
}
