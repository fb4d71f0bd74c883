/*
 * Page seeking over an InputReader: reads positions, builds a seek table, starts seeks.
 */
package pageseeking;

public interface PageSeeker {
    long read(extractor.InputReader input);

    extractor.SeekTable createSeekMap();

    void startSeek(long targetUs);
}
