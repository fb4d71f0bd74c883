package eventstore;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

/**
 * Stored events, the counts of events dropped per log source and reason, and the time of the last
 * metrics upload, in one SQLite database.
 */
public final class EventStore {
    public final Clock clock;
    public final StoreConfig config;
    private final SQLiteDatabase database;

    public EventStore(Context context, String name, Clock clock, StoreConfig config) {
        this.clock = clock;
        this.config = config;
        database = context.openOrCreateDatabase(name, Context.MODE_PRIVATE, null);
        database.execSQL("CREATE TABLE IF NOT EXISTS events (transport_name TEXT, timestamp_ms INTEGER)");
        database.execSQL("CREATE TABLE IF NOT EXISTS log_event_dropped (log_source TEXT, reason INTEGER, events_dropped_count INTEGER)");
        database.execSQL("CREATE TABLE IF NOT EXISTS global_log_event_state (last_metrics_upload_ms INTEGER)");
        // The upload stamp is an UPDATE, so its one row must exist from the start (0: no upload yet).
        database.execSQL("INSERT INTO global_log_event_state SELECT 0 WHERE NOT EXISTS (SELECT 1 FROM global_log_event_state)");
    }

    public SQLiteDatabase getDatabase() {
        return database;
    }

    public static Object tryWithCursor(Cursor cursor, CursorFunction function) {
        try {
            return function.apply(cursor);
        } finally {
            cursor.close();
        }
    }

    public Object inTransaction(CursorFunction work) {
        SQLiteDatabase db = getDatabase();
        db.beginTransaction();
        try {
            Object result = work.apply(db);
            db.setTransactionSuccessful();
            return result;
        } finally {
            db.endTransaction();
        }
    }

    public void recordDroppedEvents(int count, clientmetrics.DropReason reason, String logSource) {
        SQLiteDatabase db = getDatabase();
        // Nested inside a caller's transaction this one must be marked successful too, or the
        // outer one is rolled back.
        db.beginTransaction();
        try {
            SQLiteStatement update = db.compileStatement("UPDATE log_event_dropped SET events_dropped_count = events_dropped_count + ? WHERE log_source = ? AND reason = ?");
            update.bindLong(1, count);
            update.bindString(2, logSource);
            update.bindLong(3, reason.code);
            if (update.executeUpdateDelete() == 0) {
                db.execSQL("INSERT INTO log_event_dropped (log_source, reason, events_dropped_count) VALUES (?, ?, ?)", new Object[] {logSource, reason.code, count});
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }
}
