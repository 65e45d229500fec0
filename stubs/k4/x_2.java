package k4;

import android.database.sqlite.SQLiteDatabase;

/**
 * Stand-in for the data-transport library's SQLite event store (outside code): its wall clock,
 * the schema of the tables its clean-up SQL names, and its database-function type.
 */
public final class x_2 {
    public static final String CREATE_LOG_EVENT_DROPPED =
            "CREATE TABLE log_event_dropped (log_source VARCHAR(45) NOT NULL,"
                    + " reason INTEGER NOT NULL, events_dropped_count BIGINT NOT NULL,"
                    + " PRIMARY KEY(log_source, reason))";
    public static final String CREATE_GLOBAL_LOG_EVENT_STATE =
            "CREATE TABLE global_log_event_state (last_metrics_upload_ms BIGINT PRIMARY KEY)";

    /**
     * The store's wall clock.
     */
    public final Clock b;

    public x_2(Clock clock) {
        this.b = clock;
    }

    /**
     * Creates the tables on a fresh database; the global state starts with one row stamped with
     * the clock's time.
     */
    public void createSchema(SQLiteDatabase db) {
        db.execSQL(CREATE_LOG_EVENT_DROPPED);
        db.execSQL(CREATE_GLOBAL_LOG_EVENT_STATE);
        db.execSQL("INSERT INTO global_log_event_state VALUES (" + b.a() + ")");
    }

    public interface Clock {
        long a();
    }

    /**
     * A function run against the store's database.
     */
    public interface a_2 {
        Object apply(Object o);
    }
}
