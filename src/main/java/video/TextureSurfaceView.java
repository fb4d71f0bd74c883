package video;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import player.PlayerListener;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Shows video through a texture: keeps the current texture, its surface and the players drawing to it.
 */
public final class TextureSurfaceView {
    public SurfaceTexture surfaceTexture;
    public Surface surface;
    public final CopyOnWriteArrayList<PlayerListener> listeners = new CopyOnWriteArrayList<>();
}
