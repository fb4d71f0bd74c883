/*
 * An action applied to a listener passed in as a plain Object.
 */
package exoutil;

public interface LegacyListenerEvent {
    void invoke(Object listener);
}
