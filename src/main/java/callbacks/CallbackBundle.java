/*
 * Folds cursor rows into map and returns map wrapped in a MetricsSummary. Column 0 is read as the
 * log source, column 1 as a reason code and column 2 as a count.
 */
package callbacks;

import android.database.Cursor;

import clientmetrics.DropReason;

import java.util.EnumMap;
import java.util.Map;

/**
 * Kind 4 reads log_event_dropped rows (log_source, reason, events_dropped_count) into a summary,
 * grouped by log source in map.
 */
public final class CallbackBundle implements eventstore.CursorFunction {
    public final eventstore.EventStore store;
    public final Map<String, Map<DropReason, Long>> map;
    public final com.google.firebase.messaging.w_2 builder;
    public final int kind;

    public CallbackBundle(eventstore.EventStore store, Map map, com.google.firebase.messaging.w_2 builder, int kind) {
        this.store = store;
        this.map = map;
        this.builder = builder;
        this.kind = kind;
    }

    @Override
    public Object apply(Object obj) {
        Cursor cursor = (Cursor) obj;
        while (cursor.moveToNext()) {
            Map<DropReason, Long> counts = map.computeIfAbsent(cursor.getString(0), source -> new EnumMap<>(DropReason.class));
            // Counts add onto any already in map: rows (A, 1, 3) and (A, 1, 5) leave A mapped to
            // MESSAGE_TOO_OLD 8. An unknown code throws from forCode and stops the read.
            counts.merge(DropReason.forCode(cursor.getInt(1)), cursor.getLong(2), Long::sum);
        }
        return new clientmetrics.MetricsSummary(map);
    }
}
