package app.media.source;

/**
 * A stream of samples a renderer reads. Reads return -3 when nothing was read, -4 for a buffer and
 * -5 for a format.
 */
public interface SampleReader {
    boolean isReady();

    int skipData(long positionUs);

    int readData(io.sentry.internal.debugmeta.c_2 formatHolder, decoder.InputBuffer buffer, int readFlags);

    void throwIfFailed();
}
