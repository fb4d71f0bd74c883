/*
 * An event a player reports to PlayerEventListener; it declares no members.
 */
package player;

public class PlayerEvent {
}
