/*
 * A player core tied to the PlayerOwner that holds its media metadata.
 */
package playercore;

public final class PlayerCore {
    public final PlayerOwner owner;

    public PlayerCore(PlayerOwner owner) {
        this.owner = owner;
    }
}
