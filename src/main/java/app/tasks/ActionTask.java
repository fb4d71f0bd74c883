/*
 * Reports a decoder-stats object to the analytics collector of the player reached through the
 * owner's listener. The kind fixed at construction picks the event form. Kind 0 first locks the
 * stats object and then stamps the event with the reading period's time. Every other kind stamps
 * it with the current time and uses a different event code and EventTask kind.
 */
package app.tasks;

import analytics.AnalyticsCollector;
import analytics.EventTask;
import analytics.EventTime;

import playercore.DecoderStats;

import player.PlayerCore;
import player.PlayerListener;

import io.sentry.j1_2;

public final class ActionTask implements Runnable {

    public final int kind;
    public final j1_2 owner;
    public final DecoderStats callback;

    public ActionTask(
        j1_2 owner,
        DecoderStats callback,
        int kind) {
            this.kind = kind;
            this.owner = owner;
            this.callback = callback;
    }

    @Override
    public void run() {
        // Only kind 0 has its own case, so any other value, negative ones included, takes the
        // default branch.
        switch (kind) {
            default: {
                // getClass() on a null owner throws NullPointerException here, before its listener
                // field is read.
                owner.getClass();
                PlayerCore player = ((PlayerListener) owner.t).player;
                // The same null check applies to the player, before its collector is read.
                player.getClass();
                AnalyticsCollector collector = player.analyticsCollector;
                EventTime eventTime = collector.currentEventTime();
                collector.sendEvent(
                    eventTime,
                    1015,
                    new EventTask(eventTime, callback, 5)
                );
                return;
            }
            
            case 0: {
                // Taking the lock makes earlier writes to the counters visible here.
                synchronized (callback) {}
                PlayerCore player = ((PlayerListener) owner.t).player;
                AnalyticsCollector collector = player.analyticsCollector;
                EventTime eventTime = collector.eventTimeFor(collector.periodQueue.readingPeriod);
                collector.sendEvent(
                    eventTime,
                    1020,
                    new EventTask(eventTime, callback, 12)
                );
                return;
            }
        }
    }
}
