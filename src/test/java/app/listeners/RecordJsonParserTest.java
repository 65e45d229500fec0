/*
 * Checks RecordJsonParser on two paths. The first parses a JSON object into a binary-image record,
 * skipping unknown keys with nested values and decoding the uuid field. The second is apply, which
 * wraps a given exception in a SynchronizationException reporting a lock timeout.
 */
package app.listeners;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.util.JsonReader;

import java.io.StringReader;

import com.google.android.datatransport.runtime.synchronization.SynchronizationException;
import com.google.firebase.crashlytics.internal.model.AutoValue_CrashlyticsReport_Session_Event_Application_Execution_BinaryImage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RecordJsonParserTest {

    /**
     * The parser's result is cast here, so anything other than the binary-image record fails the
     * test with a ClassCastException.
     */
    private static AutoValue_CrashlyticsReport_Session_Event_Application_Execution_BinaryImage parse(String json)
            throws Exception {
        return (AutoValue_CrashlyticsReport_Session_Event_Application_Execution_BinaryImage)
                new RecordJsonParser().parse(new JsonReader(new StringReader(json)));
    }

    @Test
    public void readsBinaryImage() throws Exception {
        // "dXVpZC0x" is Base64 for "uuid-1".
        AutoValue_CrashlyticsReport_Session_Event_Application_Execution_BinaryImage image =
                parse("{\"baseAddress\":4096,\"extra\":{\"x\":[1,2]},\"size\":512,"
                + "\"name\":\"libapp.so\",\"uuid\":\"dXVpZC0x\",\"more\":true}");
        assertEquals(4096L, image.baseAddress);
        assertEquals(512L, image.size);
        assertEquals("libapp.so", image.name);
        assertEquals("uuid-1", image.uuid);
    }

    @Test
    public void wrapsLockTimeout() {
        RuntimeException cause = new RuntimeException("locked");
        SynchronizationException e =
                assertThrows(SynchronizationException.class, () -> new RecordJsonParser().apply(cause));
        assertEquals("Timed out while trying to acquire the lock.", e.getMessage());
        assertSame(cause, e.getCause());
    }
}
