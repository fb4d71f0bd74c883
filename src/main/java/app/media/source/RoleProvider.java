package app.media.source;

/**
 * Provides what its kind names: kind 20 gives a DRM manager for each entry, kind 0 carries an
 * extractor set, and a caption reader writes to outputs.
 */
public final class RoleProvider {
    public final int kind;
    public final Object target;
    public Object outputs;

    public RoleProvider(int kind) {
        this(kind, null);
    }

    public RoleProvider(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public drm.DrmManager providerFor(player.MediaEntry mediaEntry) {
        return new sessions.SessionManager();
    }
}
