package drm;

/**
 * An open DRM session for one format. Each release drops one reference.
 */
public final class DrmHandle {
    public final player.TrackFormat format;
    public final DrmDispatcher eventDispatcher;
    public int referenceCount = 1;

    public DrmHandle(player.TrackFormat format, DrmDispatcher eventDispatcher) {
        this.format = format;
        this.eventDispatcher = eventDispatcher;
    }

    public void releaseSession(DrmDispatcher eventDispatcher) {
        referenceCount--;
    }
}
