/*
 * Tests a progressive source built by SourceFactory and the BaseSource rules it inherits. The
 * tests cover which factory parts sources share, how prepareSource publishes a placeholder
 * timeline and later real ones to every registered caller, and how enable and disable counts drive
 * hooks. They also cover how releasing sources and periods tears state down. prepareSource binds
 * the source and its DRM manager to the calling thread's Looper, and onNewLooper runs code on
 * another Looper thread to check the cross-thread rules. Period reports reach the source through
 * the main Looper, so tests idle it before checking what callers saw.
 */
package app.media.source;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SingleSourceTest {
    /**
     * Duration carried by the placeholder timeline before the length is known; updates with it
     * keep any known duration.
     */
    static final long UNSET = Long.MIN_VALUE + 1;

    /**
     * Records every timeline the source publishes to this caller, in order.
     */
    static final class Caller implements SourceCaller {
        final List<player.TimelineInfo> seen = new ArrayList<>();

        @Override
        public void onSourceInfoRefreshed(BaseSource source, player.TimelineInfo timeline) {
            seen.add(timeline);
        }
    }

    final extraction.ExtractorSet extractors = new extraction.ExtractorSet();
    final SourceFactory factory = new SourceFactory(new io.sentry.j1_2(), extractors);
    final player.MediaEntry entry = new player.MediaEntry(new player.LocalSettings(Uri.parse("file:///a.mp4"), "key"));
    final playerinfo.PlayerIdentity player = new playerinfo.PlayerIdentity();

    SingleSource source() {
        return (SingleSource) factory.createSource(entry);
    }

    /**
     * Runs r on a new thread that has prepared a Looper, joins it, and returns whatever r threw,
     * or null.
     */
    static Throwable onNewLooper(Runnable r) throws InterruptedException {
        AtomicReference<Throwable> thrown = new AtomicReference<>();
        Thread t = new Thread(() -> {
            Looper.prepare();
            try {
                r.run();
            } catch (Throwable e) {
                thrown.set(e);
            }
        });
        t.start();
        t.join();
        return thrown.get();
    }

    static FixedPeriodTimeline bare(player.TimelineInfo t) {
        return (FixedPeriodTimeline) t;
    }

    @Test
    public void createSourceSharesFactoryPartsAndResetsGiveFreshOnes() {
        SingleSource a = source();
        SingleSource b = source();
        // Each source gets its own DRM session manager, while the error policy, data source
        // factory and extractors factory are the same objects for every source.
        assertTrue(a.drmSessionManagerProvider instanceof sessions.SessionManager);
        assertNotSame(a.drmSessionManagerProvider, b.drmSessionManagerProvider);
        assertSame(factory.loadErrorHandlingPolicy, a.loadErrorHandlingPolicy);
        assertSame(a.extractorsFactory, b.extractorsFactory);
        assertSame(extractors, a.extractorsFactory.target);
        assertSame(factory.dataSourceFactory, a.dataSourceFactory);
        assertEquals(1048576, a.continueLoadingCheckInterval);

        io.sentry.hints.i_2 oldPolicy = factory.loadErrorHandlingPolicy;
        RoleProvider oldProvider = factory.drmSessionManagerProviderFactory;
        // Both resets return the factory for chaining and swap in new objects, which sources
        // created afterwards pick up.
        assertSame(factory, factory.resetErrorPolicy().resetDrmProvider());
        assertNotSame(oldPolicy, factory.loadErrorHandlingPolicy);
        assertNotSame(oldProvider, factory.drmSessionManagerProviderFactory);
        assertSame(factory.loadErrorHandlingPolicy, source().loadErrorHandlingPolicy);

        // An entry without local settings makes createSource throw NullPointerException.
        assertThrows(NullPointerException.class, () -> factory.createSource(new player.MediaEntry(null)));
    }

    @Test
    public void prepareSourcePublishesPlaceholderThenSharesTimeline() throws Exception {
        SingleSource source = source();
        Caller first = new Caller();
        // The first prepare prepares the DRM manager once, on the main Looper, with this player.
        // It publishes a kind-0 wrapper around a timeline for this entry whose duration is unset
        // and which is not seekable.
        source.prepareSource(first, null, player);
        sessions.SessionManager drm = (sessions.SessionManager) source.drmSessionManagerProvider;
        assertEquals(1, drm.prepareCount);
        assertSame(Looper.getMainLooper(), drm.playbackLooper);
        assertSame(player, drm.playerId);
        TimelineWrapper placeholder = (TimelineWrapper) first.seen.get(0);
        assertEquals(0, placeholder.kind);
        assertEquals(UNSET, bare(placeholder.timeline).durationUs);
        assertFalse(bare(placeholder.timeline).isSeekable);
        assertSame(entry, bare(placeholder.timeline).mediaItem);
        assertTrue(source.enabledListeners.contains(first));

        Caller later = new Caller();
        // A later caller gets the same placeholder object at once, and the first caller is not
        // told again.
        source.prepareSource(later, null, player);
        assertSame(placeholder, later.seen.get(0));
        assertTrue(source.enabledListeners.contains(later));
        assertEquals(1, first.seen.size());

        // Preparing from another Looper while the source is bound throws IllegalArgumentException.
        Throwable e = onNewLooper(() -> source.prepareSource(new Caller(), null, player));
        assertTrue(e instanceof IllegalArgumentException);
    }

    @Test
    public void periodUpdatesTimelineOnFirstReportThenOnlyOnChange() {
        SingleSource source = source();
        Caller a = new Caller();
        Caller b = new Caller();
        source.prepareSource(a, null, player);
        source.prepareSource(b, null, player);
        // onTracksKnown posts to the main Looper; idling runs that work, so the period becomes
        // prepared and the source publishes.
        ProgressivePeriod period = (ProgressivePeriod) source.createPeriod(new PeriodId(), new allocation.BufferAllocator(), 0);
        period.onTracksKnown(new player.TrackFormat[0], UNSET, false);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(period.prepared);
        // Even with nothing new, the first report drops the placeholder mark.
        assertEquals(UNSET, bare(a.seen.get(1)).durationUs);
        // Every caller receives the same timeline object.
        assertSame(a.seen.get(1), b.seen.get(1));

        // Repeating the same values publishes nothing, and an unset duration keeps the known 5000,
        // so these three calls add one timeline, three in total. The final call differs in
        // seekable and dynamic, so it publishes 5000, not seekable, dynamic.
        source.updatePlaceholderTimeline(5000, true, false);
        source.updatePlaceholderTimeline(5000, true, false);
        source.updatePlaceholderTimeline(UNSET, true, false);
        assertEquals(3, a.seen.size());
        source.updatePlaceholderTimeline(UNSET, false, true);
        FixedPeriodTimeline last = bare(b.seen.get(3));
        assertEquals(5000, last.durationUs);
        assertFalse(last.isSeekable);
        assertTrue(last.isDynamic);
    }

    @Test
    public void enableAndDisableRunHooksOnFirstAndLast() {
        // hooks[0] counts onSourceEnabled calls and hooks[1] counts onSourceDisabled calls.
        int[] hooks = new int[2];
        BaseSource source = new BaseSource() {
            public SourcePeriod createPeriod(PeriodId id, allocation.BufferAllocator allocator, long startPositionUs) { return null; }
            public player.MediaEntry getMediaItem() { return null; }
            public void maybeThrowError() { }
            public void releasePeriod(SourcePeriod mediaPeriod) { }
            public void releaseSourceInternal() { }
            public void prepareSourceInternal(upstream.TransferObserver transferObserver) { }
            public void onSourceEnabled() { hooks[0]++; }
            public void onSourceDisabled() { hooks[1]++; }
        };
        Caller a = new Caller();
        Caller b = new Caller();
        // Enabling before any prepare throws NullPointerException.
        assertThrows(NullPointerException.class, () -> source.enableSourceListener(a));
        source.prepareSource(a, null, player);
        // Disabling a caller that was never enabled changes nothing.
        source.disableSourceListener(b);
        assertEquals(0, hooks[1]);
        source.enableSourceListener(b);
        source.disableSourceListener(a);
        assertEquals(0, hooks[1]);
        // The disabled hook runs only when the last enabled caller leaves.
        source.disableSourceListener(b);
        assertEquals(1, hooks[1]);
        source.enableSourceListener(a);
        source.enableSourceListener(b);
        // Only the re-enable that goes from none to one runs the hook, and prepareSource added
        // nothing to it, so the count is 1.
        assertEquals(1, hooks[0]);
    }

    @Test
    public void releaseSourceResetsOnlyForLastCallerAndAllowsAnotherLooper() throws Exception {
        SingleSource source = source();
        sessions.SessionManager drm = (sessions.SessionManager) source.drmSessionManagerProvider;
        Caller a = new Caller();
        Caller b = new Caller();
        source.prepareSource(a, null, player);
        source.prepareSource(b, null, player);
        // Releasing one of two callers only drops it from the enabled set; the timeline and the
        // DRM preparation stay.
        source.releaseSource(a);
        assertFalse(source.enabledListeners.contains(a));
        assertNotNull(source.timeline);
        assertEquals(1, drm.prepareCount);
        // Releasing the last caller releases the DRM manager and clears the looper and the
        // timeline.
        source.releaseSource(b);
        assertEquals(0, drm.prepareCount);
        assertNull(source.looper);
        assertNull(source.timeline);

        AtomicReference<Looper> other = new AtomicReference<>();
        // After a full release, preparing from a different Looper succeeds and rebinds both the
        // source and the DRM manager to that Looper.
        assertNull(onNewLooper(() -> {
            source.prepareSource(new Caller(), null, player);
            other.set(Looper.myLooper());
        }));
        assertEquals(1, drm.prepareCount);
        assertSame(other.get(), drm.playbackLooper);
        assertSame(other.get(), source.looper);
    }

    @Test
    public void createPeriodUsesFreshChannelAndNeedsPrepare() {
        SingleSource source = source();
        allocation.BufferAllocator allocator = new allocation.BufferAllocator();
        // createPeriod before prepareSource throws NullPointerException.
        assertThrows(NullPointerException.class, () -> source.createPeriod(new PeriodId(), allocator, 0));
        upstream.TransferObserver observer = new upstream.TransferObserver() { };
        source.prepareSource(new Caller(), observer, player);
        PeriodId id = new PeriodId();
        // Each period gets its own data channel, which carries the observer given to
        // prepareSource, or none for null. The period shares the source's listener lists but tags
        // its events with its own id.
        ProgressivePeriod p = (ProgressivePeriod) source.createPeriod(id, allocator, 0);
        ProgressivePeriod q = (ProgressivePeriod) source.createPeriod(id, allocator, 0);
        assertNotSame(p.dataChannel, q.dataChannel);
        assertEquals(List.of(observer), p.dataChannel.observers);
        assertSame(source, p.source);
        assertSame(extractors, p.extractorProvider.target);
        assertSame(source.mediaSourceEventDispatcher.listenerEntries, p.eventDispatcher.listenerEntries);
        assertSame(source.drmEventDispatcher.drmListenerEntries, p.drmDispatcher.drmListenerEntries);
        assertSame(id, p.eventDispatcher.periodId);

        SingleSource plain = source();
        plain.prepareSource(new Caller(), null, player);
        assertTrue(((ProgressivePeriod) plain.createPeriod(id, allocator, 0)).dataChannel.observers.isEmpty());
    }

    @Test
    public void releasePeriodFreesStoresOnceAndDropsPendingWork() {
        SingleSource source = source();
        source.prepareSource(new Caller(), null, player);
        ProgressivePeriod p = (ProgressivePeriod) source.createPeriod(new PeriodId(), null, 0);
        // Two tracks, 1000us, seekable; idling finishes preparation, so each track has a sample
        // store holding a DRM handle.
        p.onTracksKnown(new player.TrackFormat[] {new player.TrackFormat("video/avc", 1, 2), new player.TrackFormat("audio/mp4a-latm", 3, 4)}, 1000, true);
        shadowOf(Looper.getMainLooper()).idle();
        SampleStore store = p.sampleQueues[0];
        store.samples.add(new byte[] {1});
        drm.DrmHandle handle = store.drmHandle;
        boolean[] ran = new boolean[1];
        // A posted runnable and a callback are set so that release can be seen dropping them.
        p.handler.post(() -> ran[0] = true);
        p.callback = () -> { };
        source.releasePeriod(p);
        // Releasing twice still leaves the DRM handle count at 0.
        source.releasePeriod(p);
        shadowOf(Looper.getMainLooper()).idle();
        // Release empties every store and clears its DRM handle and format, drops the posted
        // runnable, shuts down the loader, clears the callback and marks the period released.
        assertTrue(store.samples.isEmpty());
        assertEquals(0, handle.referenceCount);
        assertNull(store.drmHandle);
        assertNull(store.currentFormat);
        assertNull(p.sampleQueues[1].drmHandle);
        assertFalse(ran[0]);
        assertTrue(p.loader.shutDown);
        assertNull(p.callback);
        assertTrue(p.released);

        // A period released before it was prepared never prepares.
        ProgressivePeriod q = (ProgressivePeriod) source.createPeriod(new PeriodId(), null, 0);
        // Its posted preparation runs only after the release, so the period stays unprepared.
        q.onTracksKnown(new player.TrackFormat[0], 1000, true);
        source.releasePeriod(q);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(q.prepared);
    }

    @Test
    public void removeListenersRemovesEveryEntryOfThatListener() {
        SingleSource source = source();
        SourceEventListener l = new SourceEventListener() { };
        SourceEventListener other = new SourceEventListener() { };
        // l is added twice; removeEventListener drops every entry for it and leaves only other.
        source.mediaSourceEventDispatcher.listenerEntries.add(new ListenerEntry(l));
        source.mediaSourceEventDispatcher.listenerEntries.add(new ListenerEntry(other));
        source.mediaSourceEventDispatcher.listenerEntries.add(new ListenerEntry(l));
        source.removeEventListener(l);
        assertEquals(1, source.mediaSourceEventDispatcher.listenerEntries.size());
        assertSame(other, source.mediaSourceEventDispatcher.listenerEntries.get(0).listener);

        drm.DrmListener d = new drm.DrmListener() { };
        // The same holds for DRM listeners: both entries for d go and only the unrelated one
        // remains.
        source.drmEventDispatcher.drmListenerEntries.add(new drm.DrmListenerEntry(d));
        source.drmEventDispatcher.drmListenerEntries.add(new drm.DrmListenerEntry(d));
        source.drmEventDispatcher.drmListenerEntries.add(new drm.DrmListenerEntry(new drm.DrmListener() { }));
        source.removeDrmEventListener(d);
        assertEquals(1, source.drmEventDispatcher.drmListenerEntries.size());
        assertNotSame(d, source.drmEventDispatcher.drmListenerEntries.get(0).drmListener);
    }
}
