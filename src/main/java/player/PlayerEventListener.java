/*
 * Receives player events one at a time through onEvent.
 */
package player;

public interface PlayerEventListener {
    void onEvent(PlayerEvent event);
}
