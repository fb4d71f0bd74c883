/*
 * Marker type for listeners that SourceEventDispatcher holds through ListenerEntry.
 */
package app.media.source;

public interface SourceEventListener {
}
