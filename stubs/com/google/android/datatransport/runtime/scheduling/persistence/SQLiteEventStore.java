package com.google.android.datatransport.runtime.scheduling.persistence;

import android.database.sqlite.SQLiteDatabase;

import com.google.android.datatransport.runtime.time.Clock;

/**
 * Stand-in for the data-transport library's SQLiteEventStore (outside code): its wall clock,
 * the schema of the tables its clean-up SQL names, and its database-function type.
 */
public final class SQLiteEventStore {
    public static final String CREATE_LOG_EVENT_DROPPED_TABLE =
            "CREATE TABLE log_event_dropped (log_source VARCHAR(45) NOT NULL,"
                    + " reason INTEGER NOT NULL, events_dropped_count BIGINT NOT NULL,"
                    + " PRIMARY KEY(log_source, reason))";
    public static final String CREATE_GLOBAL_LOG_EVENT_STATE_TABLE =
            "CREATE TABLE global_log_event_state (last_metrics_upload_ms BIGINT PRIMARY KEY)";

    /**
     * The store's wall clock.
     */
    public final Clock wallClock;

    public SQLiteEventStore(Clock wallClock) {
        this.wallClock = wallClock;
    }

    /**
     * Creates the tables on a fresh database; the global state starts with one row stamped with
     * the clock's time.
     */
    public void createSchema(SQLiteDatabase db) {
        db.execSQL(CREATE_LOG_EVENT_DROPPED_TABLE);
        db.execSQL(CREATE_GLOBAL_LOG_EVENT_STATE_TABLE);
        db.execSQL("INSERT INTO global_log_event_state VALUES (" + wallClock.getTime() + ")");
    }

    /**
     * A function run against the store's database.
     */
    public interface Function<T, U> {
        U apply(T input);
    }
}
