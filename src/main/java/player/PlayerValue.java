package player;

/**
 * A value the player can be configured with.
 */
public interface PlayerValue {
}
