package drm;

/**
 * A caller's claim on a session of the manager, filled in once the session is acquired.
 */
public final class SessionReference {
    public final sessions.SessionManager manager;
    public final DrmDispatcher eventDispatcher;
    public boolean released;
    public DrmHandle session;

    public SessionReference(sessions.SessionManager manager, DrmDispatcher eventDispatcher) {
        this.manager = manager;
        this.eventDispatcher = eventDispatcher;
    }
}
