/*
 * Runs a SELECT DISTINCT over events.transport_name on the database handed to apply and wraps each
 * row's name in a TransportTarget.
 */
package eventstore;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

/**
 * Kind 0, the only one used, lists each transport context that has stored events once.
 */
public final class ContextQuery implements CursorFunction {
    public final int kind;

    public ContextQuery(int kind) {
        this.kind = kind;
    }

    /**
     * Expects an SQLiteDatabase, as inTransaction passes; anything else fails the cast.
     */
    @Override
    public Object apply(Object db) {
        Cursor cursor = ((SQLiteDatabase) db).rawQuery("SELECT DISTINCT transport_name FROM events", new String[0]);
        List<transportctx.TransportTarget> targets = new ArrayList<>();
        try {
            while (cursor.moveToNext()) {
                targets.add(new transportctx.TransportTarget(cursor.getString(0)));
            }
        } finally {
            // Closing in finally frees the cursor even if reading a row throws.
            cursor.close();
        }
        return targets;
    }
}
