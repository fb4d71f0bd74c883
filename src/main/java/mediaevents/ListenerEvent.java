/*
 * An action applied to one listener, passed as a plain Object.
 */
package mediaevents;

public interface ListenerEvent {
    void invoke(Object listener);
}
