package player;

/**
 * Listens on behalf of one player, which the deferred tasks report through.
 */
public final class PlayerListener {
    public final PlayerCore player;

    public PlayerListener(PlayerCore player) {
        this.player = player;
    }
}
