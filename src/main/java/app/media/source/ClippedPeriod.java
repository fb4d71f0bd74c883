package app.media.source;

/**
 * A period cut to [startUs, endUs). endUs Long.MIN_VALUE means no end; a buffered position of
 * Long.MIN_VALUE means buffered to the end.
 */
public final class ClippedPeriod {
    public final long startUs;
    public final long endUs;
    public boolean pendingReset;
    public long bufferedPositionUs;

    public ClippedPeriod(long startUs, long endUs) {
        this.startUs = startUs;
        this.endUs = endUs;
    }

    public boolean isPendingReset() {
        return pendingReset;
    }

    public long getBufferedPositionUs() {
        return bufferedPositionUs;
    }
}
