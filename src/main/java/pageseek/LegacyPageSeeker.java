/*
 * Page seeking: reads a position from input, builds an index, starts seeks.
 */
package pageseek;

public interface LegacyPageSeeker {
    long readSeekPosition(extraction.ExtractInput input);

    extraction.SeekIndex createSeekIndex();

    void startSeek(long targetUs);
}
