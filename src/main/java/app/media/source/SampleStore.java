package app.media.source;

import java.util.ArrayList;

/**
 * Queues the samples of one track until they are read, with the track's format and DRM session.
 */
public final class SampleStore {
    // Oldest first.
    public final ArrayList<byte[]> samples = new ArrayList<>();
    public final drm.DrmDispatcher drmDispatcher;
    public drm.DrmHandle drmHandle;
    public player.TrackFormat currentFormat;

    public SampleStore(player.TrackFormat format, drm.DrmHandle drmHandle, drm.DrmDispatcher drmDispatcher) {
        this.currentFormat = format;
        this.drmHandle = drmHandle;
        this.drmDispatcher = drmDispatcher;
    }

    public void discardToEnd() {
        samples.clear();
    }
}
