/*
 * Clock that reports the system's wall-clock time in milliseconds since the epoch.
 */
package eventstore;

public final class WallClock implements Clock {
    @Override
    public long getTime() {
        return System.currentTimeMillis();
    }
}
