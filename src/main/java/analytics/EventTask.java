/*
 * Carries one analytics event as a time, a value and a kind. AnalyticsCollector.sendEvent calls
 * invoke once for each listener. The kind picks both the callback and the type the value is cast
 * to.
 */
package analytics;

import mediaevents.ListenerEvent;

import playercore.DecoderStats;

/**
 * One analytics event: its kind picks the listener callback that gets the time and the value.
 */
public final class EventTask implements ListenerEvent {
    public final EventTime eventTime;
    public final Object value;
    public final int kind;

    public EventTask(EventTime eventTime, Object value, int kind) {
        this.eventTime = eventTime;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void invoke(Object listener) {
        AnalyticsListener target = (AnalyticsListener) listener;
        // Kinds other than 2, 5, 10, 12 and 16 match no case, so the listener gets no call.
        switch (kind) {
            case 2:
                target.onChannelText(eventTime, (String) value);
                break;
            case 5:
                target.onCounters(eventTime, (DecoderStats) value);
                break;
            case 10:
                target.onHolderText(eventTime, (String) value);
                break;
            case 12:
                target.onReadingCounters(eventTime, (DecoderStats) value);
                break;
            case 16:
                target.onChannelError(eventTime, (Exception) value);
                break;
        }
    }
}
