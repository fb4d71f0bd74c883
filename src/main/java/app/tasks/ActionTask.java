package app.tasks;

import analytics.AnalyticsCollector;
import analytics.EventTask;
import analytics.EventTime;

import playercore.DecoderStats;

import player.PlayerCore;
import player.PlayerListener;

import app.media.source.PeriodId;

import io.sentry.j1_2;

/**
 * A deferred analytics call. Kind 0 reports on the reading period. Every other kind reports at the
 * current event time.
 */
public final class ActionTask implements Runnable {

    public final int kind;
    public final j1_2 owner;
    public final DecoderStats callback;

    public ActionTask(
        j1_2 session,
        DecoderStats callback,
        int type) {
            this.kind = type;
            this.owner = session;
            this.callback = callback;
    }

    @Override
    public void run() {
        switch (kind) {
            default: {
                // A null owner fails here before the player is looked up.
                owner.getClass();
                PlayerCore hub = ((PlayerListener) owner.t).player;
                hub.getClass();
                AnalyticsCollector scope = hub.analyticsCollector;
                EventTime handler = scope.currentEventTime();
                scope.sendEvent(
                    handler,
                    1015,
                    new EventTask(handler, callback, 5)
                );
                return;
            }
            
            case 0: {
                // Taking the lock makes earlier writes to the counters visible here.
                synchronized (callback) {}
                PlayerCore hub = ((PlayerListener) owner.t).player;
                AnalyticsCollector scope = hub.analyticsCollector;
                // The event is attributed to the period currently being read, not the current
                // event time.
                EventTime handler = scope.eventTimeFor(
                    (PeriodId) scope.periodQueue.readingPeriod
                );
                scope.sendEvent(
                    handler,
                    1020,
                    new EventTask(handler, callback, 12)
                );
                return;
            }
        }
    }
}
