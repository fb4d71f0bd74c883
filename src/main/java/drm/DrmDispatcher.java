package drm;

import app.media.source.PeriodId;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Reports DRM events to its listeners. A dispatcher made for a period shares the source's list.
 */
public final class DrmDispatcher {
    public final CopyOnWriteArrayList<DrmListenerEntry> drmListenerEntries;
    public final int windowIndex;
    public final PeriodId periodId;

    public DrmDispatcher() {
        this(new CopyOnWriteArrayList<>(), 0, null);
    }

    public DrmDispatcher(CopyOnWriteArrayList<DrmListenerEntry> drmListenerEntries, int windowIndex, PeriodId periodId) {
        this.drmListenerEntries = drmListenerEntries;
        this.windowIndex = windowIndex;
        this.periodId = periodId;
    }
}
