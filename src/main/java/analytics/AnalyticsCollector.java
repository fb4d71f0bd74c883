package analytics;

import android.os.SystemClock;

import app.media.source.PeriodId;

import mediaevents.ListenerEvent;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stamps analytics events with a time and a period and hands them to every listener.
 */
public final class AnalyticsCollector {

    /**
     * The periods the player is at: the one playing now and the one being read, which may be ahead.
     */
    public static final class PeriodQueue {
        public PeriodId playingPeriod;
        public PeriodId readingPeriod;
    }

    public final PeriodQueue periodQueue = new PeriodQueue();
    public final CopyOnWriteArrayList<AnalyticsListener> listeners = new CopyOnWriteArrayList<>();
    // The latest time each event id was sent at.
    public final Map<Integer, EventTime> eventTimes = new ConcurrentHashMap<>();

    public EventTime currentEventTime() {
        return eventTimeFor(periodQueue.playingPeriod);
    }

    public EventTime eventTimeFor(PeriodId periodId) {
        return new EventTime(SystemClock.elapsedRealtime(), periodId);
    }

    public void sendEvent(EventTime eventTime, int eventId, ListenerEvent event) {
        eventTimes.put(eventId, eventTime);
        for (AnalyticsListener listener : listeners) {
            event.invoke(listener);
        }
    }
}
