/*
 * Takes one payload with its presentation time in microseconds.
 */
package mediautil;

public interface PayloadConsumer {
    void consume(long presentationTimeUs, ParsableBytes data);
}
