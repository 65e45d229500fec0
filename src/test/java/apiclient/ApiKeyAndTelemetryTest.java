/*
 * Tests ApiKey equality and the telemetry listener that turns a completed task into a
 * method-invocation record queued on the ApiManager. record() runs the listener, idles the main
 * looper and flattens the first queued record into a string, so each case is a single assertion.
 * The settings the listener uses come from the root telemetry config singleton and from the
 * client's connection info, and the tests switch both between calls.
 */
package apiclient;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.*;

import api.ApiException;
import api.google.Api;
import gmscommon.GmsClient;
import gmscommon.RootTelemetryManager;

import java.lang.reflect.Proxy;
import java.util.Set;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import tasks.Task;

@RunWith(RobolectricTestRunner.class)
public class ApiKeyAndTelemetryTest {
    /**
     * Built on the main looper, which record() idles so that posted work has run before the queue
     * is read.
     */
    private final ApiManager manager = new ApiManager(Looper.getMainLooper());
    private final ApiKey<Api.ApiOptions> key = new ApiKey<>(api(), null, null);
    private final Task<Object> done = new Task<>();
    /**
     * Passed as the record's start time; setting it to 0 makes the record carry start 0 and
     * latency -1.
     */
    private long startMs = 1000L;

    /**
     * Reports 7 as the service id, which appears in every record; its other methods return fixed
     * values.
     */
    static final class Client extends GmsClient<Object> {
        Client(zzj info) {
            super(7);
            connectionInfo = info;
        }

        public boolean a() { return true; }
        public void connect(BaseGmsClient.ConnectionProgressReportCallbacks c) { }
        public Set<Scope> getScopesForConnectionlessNonSignIn() { return null; }
        public void getRemoteService(IAccountAccessor a, Set<Scope> s) { }
        public void disconnect(String reason) { }
        public boolean f() { return false; }
        public int getMinApkVersion() { return 0; }
        public boolean h() { return false; }
        public Feature[] getAvailableFeatures() { return null; }
        public String j() { return null; }
        public String k() { return null; }
        public void onUserSignOut(BaseGmsClient.SignOutCallbacks callbacks) { }
        public boolean m() { return false; }
    }

    private static Api<Api.ApiOptions> api() {
        return new Api<>("test", new Api.ClientBuilder<Api.Client, Api.ApiOptions>() {
        }, new Api.ClientKey<>());
    }

    @After
    public void clearRootConfig() {
        // The root config is a static singleton, so it is reset to keep one test's config out of
        // the next.
        RootTelemetryManager.getInstance().config = null;
    }

    // Method key, status, connection result code, start, api version, latency; sender, batch, cap.
    private String record(Task<Object> task, int methodKey) {
        // Cleared so that only this call's record is seen; an empty queue returns null, meaning no
        // record was made.
        manager.pendingTelemetry.clear();
        // The last argument lies 250 ms before now, which shows up in the record as latency 250.
        new TelemetryListener<>(manager, methodKey, key, startMs, SystemClock.elapsedRealtime() - 250).onComplete(task);
        shadowOf(Looper.getMainLooper()).idle();
        if (manager.pendingTelemetry.isEmpty()) {
            return null;
        }
        TelemetryRecord r = manager.pendingTelemetry.get(0);
        MethodInvocation m = r.invocation;
        return m.methodKey + " " + m.resultStatusCode + " " + m.connectionResultStatusCode + " " + m.startTimeMillis + " "
                + m.serviceId + " " + m.latencyMillis + "; " + r.telemetrySender + " "
                + r.batchPeriodMillis + " " + r.maxMethodInvocations;
    }

    // Method telemetry settings with a cap of 2.
    private static zzj info(boolean on, int[] allow, int[] deny) {
        // Only the on switch and the two lists vary; the second flag is always true here.
        return new zzj(new ConnectionTelemetryConfiguration(on, true, allow, 2, deny));
    }

    private static Task<Object> failed(Exception exception) {
        Task<Object> task = new Task<>();
        task.setException(exception);
        return task;
    }

    @Test
    public void keysWithSameApiOptionsAndTagAreEqual() {
        Api<Api.ApiOptions> api = api();
        Api.ApiOptions options = new Api.ApiOptions.NoOptions();
        ApiKey<Api.ApiOptions> tagged = new ApiKey<>(api, options, "tag");
        assertEquals(tagged, new ApiKey<>(api, options, "tag"));
        assertEquals(tagged.hashCode(), new ApiKey<>(api, options, "tag").hashCode());
        // Null options and a null tag also compare equal.
        assertEquals(new ApiKey<>(api, null, null), new ApiKey<>(api, null, null));
        assertNotEquals(tagged, new ApiKey<>(api, options, null));
        // Options compare by instance here: a second NoOptions makes a different key.
        assertNotEquals(tagged, new ApiKey<>(api, new Api.ApiOptions.NoOptions(), "tag"));
        // A second Api built by api() also gives a different key.
        assertNotEquals(tagged, new ApiKey<>(api(), options, "tag"));
    }

    @Test
    public void postsRecordAsMessage18UnlessOffOrNoGmsClient() {
        manager.connections.put(key, new ClientConnection<>(new Client(null)));
        done.setResult("ok");
        // On success, status and result code are both 0; with no root config, the sender is 0, the
        // batch is 5000 ms and the cap is 100.
        assertEquals("5 0 0 1000 7 250; 0 5000 100", record(done, 5));
        Task<Object> canceled = new Task<>();
        canceled.cancel();
        // A canceled task records status 100 and no connection result (-1).
        assertEquals("5 100 -1 1000 7 250; 0 5000 100", record(canceled, 5));
        Status status = new Status(1, 8, null, null, new ConnectionResult(1, 4, null, null));
        // An ApiException supplies its status code 8 and its connection result's code 4.
        assertEquals("5 8 4 1000 7 250; 0 5000 100", record(failed(new ApiException(status)), 5));
        status = new Status(1, 8, null, null, null);
        assertEquals("5 8 -1 1000 7 250; 0 5000 100", record(failed(new ApiException(status)), 5));
        startMs = 0L;
        // Any other exception records 101; start 0 gives latency -1.
        assertEquals("5 101 -1 0 7 -1; 0 5000 100", record(failed(new Exception()), 5));
        manager.telemetryDisabled = true;
        // None of these make a record: telemetry turned off on the manager, this root config, a
        // client that is not a GmsClient, and no connection for the key.
        assertNull(record(done, 5));
        manager.telemetryDisabled = false;
        RootTelemetryManager.getInstance().config = new RootTelemetryConfiguration(1, false, true, 100, 10);
        assertNull(record(done, 5));
        RootTelemetryManager.getInstance().config = null;
        Api.Client other = (Api.Client) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{Api.Client.class}, (proxy, method, args) -> null);
        manager.connections.put(key, new ClientConnection<>(other));
        assertNull(record(done, 5));
        manager.connections.clear();
        assertNull(record(done, 5));
    }

    @Test
    public void methodConfigAllowsDeniesAndCaps() {
        done.setResult("ok");
        RootTelemetryManager.getInstance().config = new RootTelemetryConfiguration(3, true, false, 200, 20);
        // An allow list wins over the deny list.
        Client client = new Client(info(true, new int[]{5}, new int[]{5}));
        ClientConnection<?> connection = new ClientConnection<>(client);
        manager.connections.put(key, connection);
        // Sender 3 and batch 200 come from the root config; the cap of 2 comes from the client's
        // method config.
        assertEquals("5 0 0 1000 7 250; 3 200 2", record(done, 5));
        // Method key 6 is not on the allow list.
        assertNull(record(done, 6));
        client.connectionInfo = info(true, new int[0], null);
        // An empty allow list lets no key through.
        assertNull(record(done, 5));
        client.connectionInfo = info(true, null, new int[]{6});
        // With no allow list, the deny list refuses 6 and lets 5 through.
        assertNull(record(done, 6));
        assertNotNull(record(done, 5));
        // Two logged invocations already reach the cap of 2, so no more are recorded.
        connection.loggedInvocations = 2;
        assertNull(record(done, 5));
        connection.loggedInvocations = 0;
        // With the method config's own switch off, nothing is recorded.
        client.connectionInfo = info(false, null, null);
        assertNull(record(done, 5));
        // A connecting client keeps the root config.
        client.connecting = true;
        // Here the cap of 20 comes from the root config, and start and latency are 0 and -1.
        assertEquals("5 0 0 0 7 -1; 3 200 20", record(done, 5));
    }
}
