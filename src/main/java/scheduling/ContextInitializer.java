package scheduling;

import android.content.Context;

/**
 * Owns the event store and the scheduler that uploads its transport contexts.
 */
public final class ContextInitializer {
    public final eventstore.EventStore store;
    public final AlarmScheduler scheduler;

    public ContextInitializer(Context context, eventstore.EventStore store) {
        this.store = store;
        this.scheduler = new AlarmScheduler(context);
    }
}
