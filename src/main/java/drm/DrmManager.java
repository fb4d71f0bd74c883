/*
 * ProgressivePeriod calls acquireSession once per track format, passing its handler's looper and
 * placeholder false.
 */
package drm;

import android.os.Looper;

public interface DrmManager {
    void prepare();

    void release();

    void setPlayer(Looper looper, playerinfo.PlayerIdentity playerId);

    DrmHandle acquireSession(Looper looper, DrmDispatcher eventDispatcher, player.TrackFormat format, boolean placeholder);
}
