/*
 * A transport context identified by its name, as read from stored events.
 */
package transportctx;

public final class TransportTarget {
    public final String name;

    public TransportTarget(String name) {
        this.name = name;
    }
}
