package app.media.source;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Reports source events to its listeners. A dispatcher made for a period shares the source's list.
 */
public final class SourceEventDispatcher {
    public final CopyOnWriteArrayList<ListenerEntry> listenerEntries;
    public final int windowIndex;
    public final PeriodId periodId;
    public final long mediaTimeOffsetUs;

    public SourceEventDispatcher() {
        this(new CopyOnWriteArrayList<>(), 0, null, 0L);
    }

    public SourceEventDispatcher(CopyOnWriteArrayList<ListenerEntry> listenerEntries, int windowIndex, PeriodId periodId, long mediaTimeOffsetUs) {
        this.listenerEntries = listenerEntries;
        this.windowIndex = windowIndex;
        this.periodId = periodId;
        this.mediaTimeOffsetUs = mediaTimeOffsetUs;
    }
}
