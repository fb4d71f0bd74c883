package analytics;

import app.media.source.PeriodId;

/**
 * When an event happened, and in which period (null when none is known).
 */
public final class EventTime {
    public final long realtimeMs;
    public final PeriodId periodId;

    public EventTime(long realtimeMs, PeriodId periodId) {
        this.realtimeMs = realtimeMs;
        this.periodId = periodId;
    }
}
