package app.media.source;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

/**
 * The one period of a single-file source. It is prepared once the stream's tracks, duration and
 * seekability are known; until then it has no sample stores.
 */
public final class ProgressivePeriod implements SourcePeriod {
    public final Uri uri;
    public final upstream.DataChannel dataChannel;
    public final RoleProvider extractorProvider;
    public final drm.DrmManager drmManager;
    public final drm.DrmDispatcher drmDispatcher;
    public final io.sentry.hints.i_2 loadErrorPolicy;
    public final SourceEventDispatcher eventDispatcher;
    public final SingleSource source;
    public final allocation.BufferAllocator allocator;
    public final String cacheKey;
    public final int continueLoadingCheckInterval;
    public final PeriodLoader loader = new PeriodLoader();
    // Work reported from the load thread runs on the thread that made the period.
    public final Handler handler = new Handler(Looper.myLooper());
    // Told when the period is prepared.
    public Runnable callback;
    public SampleStore[] sampleQueues = new SampleStore[0];
    public boolean prepared;
    public boolean released;

    public ProgressivePeriod(Uri uri, upstream.DataChannel dataChannel, RoleProvider extractorProvider, drm.DrmManager drmManager, drm.DrmDispatcher drmDispatcher, io.sentry.hints.i_2 loadErrorPolicy, SourceEventDispatcher eventDispatcher, SingleSource source, allocation.BufferAllocator allocator, String cacheKey, int continueLoadingCheckInterval) {
        this.uri = uri;
        this.dataChannel = dataChannel;
        this.extractorProvider = extractorProvider;
        this.drmManager = drmManager;
        this.drmDispatcher = drmDispatcher;
        this.loadErrorPolicy = loadErrorPolicy;
        this.eventDispatcher = eventDispatcher;
        this.source = source;
        this.allocator = allocator;
        this.cacheKey = cacheKey;
        this.continueLoadingCheckInterval = continueLoadingCheckInterval;
    }

    /**
     * Called on the load thread once the extractor knows the stream. Each track gets a sample store
     * holding a DRM session for its format, and the source's timeline becomes a real one.
     */
    public void onTracksKnown(player.TrackFormat[] formats, long durationUs, boolean seekable) {
        if (loader.shutDown) {
            return;
        }
        handler.post(() -> {
            SampleStore[] stores = new SampleStore[formats.length];
            for (int i = 0; i < formats.length; i++) {
                drm.DrmHandle drmHandle = drmManager.acquireSession(handler.getLooper(), drmDispatcher, formats[i], false);
                stores[i] = new SampleStore(formats[i], drmHandle, drmDispatcher);
            }
            sampleQueues = stores;
            prepared = true;
            // A single file is never dynamic.
            source.updatePlaceholderTimeline(durationUs, seekable, false);
            if (callback != null) {
                callback.run();
            }
        });
    }
}
