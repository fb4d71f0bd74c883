/*
 * A DrmManager that counts prepare and release calls, records the looper and player from
 * setPlayer, and answers each acquireSession with a new DrmHandle.
 */
package sessions;

import android.os.Looper;

import drm.DrmDispatcher;
import drm.DrmHandle;
import drm.DrmManager;
import drm.SessionReference;

import java.util.ArrayList;
import java.util.List;

/**
 * Opens DRM sessions while prepared, that is while prepareCount is nonzero.
 */
public final class SessionManager implements DrmManager {
    public int prepareCount;
    public Looper playbackLooper;
    public playerinfo.PlayerIdentity playerId;
    public final List<SessionReference> references = new ArrayList<>();

    @Override
    public void prepare() {
        prepareCount++;
    }

    @Override
    public void release() {
        // Each release must pair with an earlier prepare for the count to return to zero.
        prepareCount--;
    }

    @Override
    public void setPlayer(Looper looper, playerinfo.PlayerIdentity playerId) {
        this.playbackLooper = looper;
        this.playerId = playerId;
    }

    @Override
    public DrmHandle acquireSession(Looper looper, DrmDispatcher eventDispatcher, player.TrackFormat format, boolean placeholder) {
        // Only the format and dispatcher reach the handle; the looper and placeholder flag are not
        // passed on.
        return new DrmHandle(format, eventDispatcher);
    }
}
