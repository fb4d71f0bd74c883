/*
 * Wraps one SourceEventListener as an element of a dispatcher's shared list.
 */
package app.media.source;

public final class ListenerEntry {
    public final SourceEventListener listener;

    public ListenerEntry(SourceEventListener listener) {
        this.listener = listener;
    }
}
