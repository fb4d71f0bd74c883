/*
 * Builds a progressive source for the single URI of a media entry. Each createPeriod makes a
 * ProgressivePeriod that reads the URI through a new data channel and is wired to this source's
 * DRM and event dispatchers. The duration, the two flags and the placeholder state live here.
 * prepareSourceInternal publishes a placeholder timeline first, and updatePlaceholderTimeline
 * publishes a real one whenever these values change. releasePeriod tears down a period's queues
 * and loader, and releasing the whole source releases the DRM manager.
 */
package app.media.source;

import android.net.Uri;
import android.os.Looper;

import java.util.concurrent.CopyOnWriteArrayList;

public final class SingleSource extends BaseSource {
    public final int continueLoadingCheckInterval;
    public long durationUs;
    public final upstream.DataChannelFactory dataSourceFactory;
    public final MultiRoleHandler extractorsFactory;
    public final player.LocalSettings localConfiguration;
    public final player.MediaEntry mediaItem;
    public upstream.TransferObserver mediaTransferListener;
    public final io.sentry.hints.i_2 loadErrorHandlingPolicy;
    public boolean isDynamic;
    public boolean isPlaceholderTimeline;
    public final drm.DrmManager drmSessionManagerProvider;
    public boolean playWhenReady;

    public SingleSource(player.MediaEntry mediaItem, upstream.DataChannelFactory dataSourceFactory, MultiRoleHandler extractorsFactory, drm.DrmManager drmSessionManagerProvider, io.sentry.hints.i_2 loadErrorHandlingPolicy, int continueLoadingCheckInterval) {
        player.LocalSettings settings = mediaItem.localSettings;
        // Construction fails if the media entry has no local settings.
        settings.getClass();
        this.localConfiguration = settings;
        this.mediaItem = mediaItem;
        this.dataSourceFactory = dataSourceFactory;
        this.extractorsFactory = extractorsFactory;
        this.drmSessionManagerProvider = drmSessionManagerProvider;
        this.loadErrorHandlingPolicy = loadErrorHandlingPolicy;
        this.continueLoadingCheckInterval = continueLoadingCheckInterval;
        this.isPlaceholderTimeline = true;
        // The duration starts at this value, the same one updatePlaceholderTimeline treats as
        // keeping the last known duration.
        this.durationUs = -9223372036854775807L;
    }

    @Override
    public final player.MediaEntry getMediaItem() {
        return this.mediaItem;
    }

    @Override
    public final void maybeThrowError() {
    }

    @Override
    public final SourcePeriod createPeriod(PeriodId id, allocation.BufferAllocator allocator, long startPositionUs) {
        upstream.DataChannel dataChannel = this.dataSourceFactory.createChannel();
        // The observer is set by prepareSourceInternal; before that it is null, and the new
        // channel gets no observer.
        upstream.TransferObserver transferObserver = this.mediaTransferListener;
        if (transferObserver != null) {
            dataChannel.addObserver(transferObserver);
        }
        player.LocalSettings settings = this.localConfiguration;
        Uri uri = settings.uri;
        // createPeriod requires prepareSource to have set playerId first.
        exoutil.Checks.checkNotNull(this.playerId);
        // The extractor set comes from the factory's target, so the factory must have been built
        // around an ExtractorSet, as SourceFactory does.
        RoleProvider extractorProvider = new RoleProvider(0, (extraction.ExtractorSet) this.extractorsFactory.target);
        CopyOnWriteArrayList listenerEntries = this.drmEventDispatcher.drmListenerEntries;
        drm.DrmDispatcher drmDispatcher = new drm.DrmDispatcher(listenerEntries, 0, id);
        SourceEventDispatcher eventDispatcher = createEventDispatcher(id);
        return new ProgressivePeriod(uri, dataChannel, extractorProvider, this.drmSessionManagerProvider, drmDispatcher, this.loadErrorHandlingPolicy, eventDispatcher, this, allocator, settings.cacheKey, this.continueLoadingCheckInterval);
    }

    @Override
    public final void releasePeriod(SourcePeriod mediaPeriod) {
        ProgressivePeriod period = (ProgressivePeriod) mediaPeriod;
        // Sample queues are discarded and their DRM sessions released only if the period was
        // prepared. Loader shutdown, removal of pending handler messages and clearing of the
        // callback happen in every case.
        if (period.prepared) {
            for (SampleStore sampleQueue : period.sampleQueues) {
                sampleQueue.discardToEnd();
                drm.DrmHandle drmHandle = sampleQueue.drmHandle;
                if (drmHandle != null) {
                    drmHandle.releaseSession(sampleQueue.drmDispatcher);
                    sampleQueue.drmHandle = null;
                    sampleQueue.currentFormat = null;
                }
            }
        }
        period.loader.shutdown(period);
        period.handler.removeCallbacksAndMessages(null);
        period.callback = null;
        period.released = true;
    }

    @Override
    public final void releaseSourceInternal() {
        this.drmSessionManagerProvider.release();
    }

    public final void updateTimeline() {
        player.TimelineInfo timelineInfo = new FixedPeriodTimeline(this.durationUs, this.playWhenReady, this.isDynamic, this.mediaItem);
        // While the timeline is still a placeholder, it is wrapped in TimelineWrapper before being
        // published.
        if (this.isPlaceholderTimeline) {
            timelineInfo = new TimelineWrapper(timelineInfo, 0);
        }
        refreshSourceInfo(timelineInfo);
    }

    public final void updatePlaceholderTimeline(long durationUs, boolean playWhenReady, boolean isDynamic) {
        // This value means the last known duration is kept. Example: with a stored 10000000, a
        // call passing this value with unchanged flags on a non-placeholder timeline publishes
        // nothing.
        if (durationUs == -9223372036854775807L) {
            durationUs = this.durationUs;
        }
        if (this.isPlaceholderTimeline || this.durationUs != durationUs || this.playWhenReady != playWhenReady || this.isDynamic != isDynamic) {
            this.durationUs = durationUs;
            this.playWhenReady = playWhenReady;
            this.isDynamic = isDynamic;
            this.isPlaceholderTimeline = false;
            updateTimeline();
        }
    }

    @Override
    public final void prepareSourceInternal(upstream.TransferObserver mediaTransferListener) {
        this.mediaTransferListener = mediaTransferListener;
        // The DRM manager is prepared and then bound to the current thread's looper and player id.
        // The placeholder timeline is then published to the callers that have prepared.
        this.drmSessionManagerProvider.prepare();
        Looper currentLooper = Looper.myLooper();
        currentLooper.getClass();
        exoutil.Checks.checkNotNull(this.playerId);
        this.drmSessionManagerProvider.setPlayer(currentLooper, this.playerId);
        updateTimeline();
    }
}
