package segments;

/**
 * Segment indices and times of one representation. Indices here are the table's own, before any
 * offset a caller adds to get segment numbers.
 */
public interface SegmentTable {
    long getFirstAvailableSegmentNum(long periodDurationUs, long nowUs);

    long getAvailableSegmentCount(long periodDurationUs, long nowUs);

    long getSegmentCount(long periodDurationUs);

    long getDurationUs(long segmentIndex, long periodDurationUs);

    long getTimeUs(long segmentIndex);

    // An explicit table lists every segment, so each one counts as available.
    boolean isExplicit();
}
