/*
 * Runs AdOrLogTask against an in-memory SQLite database whose schema comes from SQLiteEventStore.
 * It checks that the task empties the dropped-event table and rewrites the single global state row
 * with the store's current clock reading. The clock is a lambda over the mutable field now, so the
 * test moves time by assigning that field between setup and the call.
 */
package app.listeners;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdOrLogTaskTest {

    private long now = 1000L;
    /**
     * The store reads time through this lambda, so assigning now later changes the value the store
     * stamps.
     */
    private final SQLiteEventStore store = new SQLiteEventStore(() -> now);
    private SQLiteDatabase db;

    @Before
    public void setUp() {
        // A null path gives an in-memory database, so each test starts from a bare schema and
        // nothing outlives tearDown.
        db = SQLiteDatabase.create(null);
        store.createSchema(db);
        // Two dropped-event rows for the same source seed the table that the task has to clear.
        db.execSQL("INSERT INTO log_event_dropped VALUES ('src', 1, 3), ('src', 2, 4)");
    }

    @After
    public void tearDown() {
        db.close();
    }

    @Test
    public void deletesDroppedEventsAndStampsUploadTime() {
        // Creating the schema already stamped the state row with the clock value at that moment,
        // 1000.
        assertEquals(1000L, DatabaseUtils.longForQuery(db,
                "SELECT last_metrics_upload_ms FROM global_log_event_state", null));
        now = 123456789012L;
        // The task returns null. Afterwards the state table still holds exactly one row, now
        // stamped 123456789012, rather than gaining a second row.
        assertNull(new AdOrLogTask(store).apply(db));
        assertEquals(0L, DatabaseUtils.queryNumEntries(db, "log_event_dropped"));
        assertEquals(1L, DatabaseUtils.queryNumEntries(db, "global_log_event_state"));
        assertEquals(123456789012L, DatabaseUtils.longForQuery(db,
                "SELECT last_metrics_upload_ms FROM global_log_event_state", null));
    }
}
