/*
 * Tracks the callers of a media source through prepare, enable, disable and release, and binds the
 * source to the looper of the first prepare call. prepareSource registers a caller: the first one
 * triggers prepareSourceInternal, and later ones get the cached timeline at once if one exists.
 * refreshSourceInfo caches a timeline and passes it to every registered caller. releaseSource
 * removes callers and, once none remain, clears the looper, timeline and player id before
 * releaseSourceInternal. The enabled set fires onSourceEnabled and onSourceDisabled only when it
 * changes between empty and non-empty.
 */
package app.media.source;

import android.os.Looper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class BaseSource {
    public playerinfo.PlayerIdentity playerId;
    public Looper looper;

    public player.TimelineInfo timeline;
    /**
     * Every caller that prepared this source and gets timeline refreshes; enabledListeners is the
     * subset that is currently enabled.
     */
    public final ArrayList sourceListeners = new ArrayList(1);
    public final HashSet enabledListeners = new HashSet(1);
    public final SourceEventDispatcher mediaSourceEventDispatcher = new SourceEventDispatcher();
    public final drm.DrmDispatcher drmEventDispatcher = new drm.DrmDispatcher();

    /**
     * The child dispatcher shares the base dispatcher's entry list, so listeners added to or
     * removed from this source later are still seen by it. Its events are tagged with the given
     * period id.
     */
    public final SourceEventDispatcher createEventDispatcher(PeriodId periodId) {
        return new SourceEventDispatcher(this.mediaSourceEventDispatcher.listenerEntries, 0, periodId, 0L);
    }

    /**
     * onSourceDisabled fires only when the last enabled caller goes away; removing an absent
     * caller, or removing from an empty set, fires nothing.
     */
    public final void disableSourceListener(SourceCaller caller) {
        boolean wasEnabled = !this.enabledListeners.isEmpty();
        this.enabledListeners.remove(caller);
        if (wasEnabled && this.enabledListeners.isEmpty()) {
            onSourceDisabled();
        }
    }

    public void onSourceDisabled() {
    }

    public final void enableSourceListener(SourceCaller caller) {
        // Throws NullPointerException if no prepareSource call has set the looper yet.
        this.looper.getClass();
        boolean wasEmpty = this.enabledListeners.isEmpty();
        this.enabledListeners.add(caller);
        // The hook fires only for the first enabled caller; enabling a caller that is already in
        // the set fires nothing.
        if (wasEmpty) {
            onSourceEnabled();
        }
    }

    public void onSourceEnabled() {
    }

    public final void prepareSource(SourceCaller caller, upstream.TransferObserver transferObserver, playerinfo.PlayerIdentity playerId) {
        Looper currentLooper = Looper.myLooper();
        Looper looper = this.looper;
        // Every prepare call must come from the looper of the first one; a call from any other
        // thread fails this check.
        exoutil.Checks.checkArgument(looper == null || looper == currentLooper);
        this.playerId = playerId;
        player.TimelineInfo currentTimeline = this.timeline;
        this.sourceListeners.add(caller);
        // The first caller binds the looper and is enabled directly, without the hook, before
        // internal preparation starts. A later caller that arrives before any timeline exists is
        // only registered and gets the timeline through refreshSourceInfo.
        if (this.looper == null) {
            this.looper = currentLooper;
            this.enabledListeners.add(caller);
            prepareSourceInternal(transferObserver);
        } else if (currentTimeline != null) {
            enableSourceListener(caller);
            caller.onSourceInfoRefreshed(this, currentTimeline);
        }
    }

    public abstract SourcePeriod createPeriod(PeriodId id, allocation.BufferAllocator allocator, long startPositionUs);

    public abstract player.MediaEntry getMediaItem();

    public abstract void maybeThrowError();

    public final void refreshSourceInfo(player.TimelineInfo timeline) {
        this.timeline = timeline;
        for (SourceCaller caller : (ArrayList<SourceCaller>) this.sourceListeners) {
            caller.onSourceInfoRefreshed(this, timeline);
        }
    }

    public final void releaseSource(SourceCaller caller) {
        this.sourceListeners.remove(caller);
        // When the last caller leaves, all state is reset so the source can be prepared again,
        // possibly on another looper. Otherwise only this caller is disabled.
        if (this.sourceListeners.isEmpty()) {
            this.looper = null;
            this.timeline = null;
            this.playerId = null;
            this.enabledListeners.clear();
            releaseSourceInternal();
            return;
        }
        disableSourceListener(caller);
    }

    public abstract void releasePeriod(SourcePeriod mediaPeriod);

    public abstract void releaseSourceInternal();

    public final void removeEventListener(SourceEventListener listener) {
        CopyOnWriteArrayList<ListenerEntry> entries = this.mediaSourceEventDispatcher.listenerEntries;
        // The copy-on-write list iterates over a snapshot, so removing entries inside the loop is
        // allowed. Every entry holding this exact listener instance is removed.
        for (ListenerEntry entry : entries) {
            if (entry.listener == listener) {
                entries.remove(entry);
            }
        }
    }

    public final void removeDrmEventListener(drm.DrmListener listener) {
        CopyOnWriteArrayList<drm.DrmListenerEntry> entries = this.drmEventDispatcher.drmListenerEntries;
        for (drm.DrmListenerEntry entry : entries) {
            if (entry.drmListener == listener) {
                entries.remove(entry);
            }
        }
    }

    public abstract void prepareSourceInternal(upstream.TransferObserver transferObserver);
}
