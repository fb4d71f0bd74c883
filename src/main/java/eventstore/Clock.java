/*
 * Gives the current time as a long; WallClock returns wall-clock milliseconds.
 */
package eventstore;

public interface Clock {
    long getTime();
}
