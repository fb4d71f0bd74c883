/*
 * Wraps a sample stream so that reads stay inside the clipping window of a ClippedPeriod. While
 * that period has a pending reset, skips and reads return -3 without touching the delegate. Once a
 * sample at or past endUs is reached, the stream reports end of stream and keeps doing so. Format
 * reads are rewritten: encoder delay is dropped when the clip starts after zero, and padding is
 * dropped when an end is set.
 */
package app.media.source;

public final class FilteredSampleStream implements SampleReader {
    public final ClippedPeriod filter;

    public final SampleReader delegate;
    /**
     * Latched: once set, every later read returns an end-of-stream buffer without calling the
     * delegate.
     */
    public boolean hasReadEndOfStream;

    public FilteredSampleStream(ClippedPeriod filter, SampleReader sampleStream) {
        this.filter = filter;
        this.delegate = sampleStream;
    }

    @Override
    public final boolean isReady() {
        return !this.filter.isPendingReset() && this.delegate.isReady();
    }

    @Override
    public final int skipData(long positionUs) {
        if (this.filter.isPendingReset()) {
            return -3;
        }
        return this.delegate.skipData(positionUs);
    }

    @Override
    public final int readData(io.sentry.internal.debugmeta.c_2 formatHolder, decoder.InputBuffer buffer, int readFlags) {
        if (this.filter.isPendingReset()) {
            return -3;
        }
        if (this.hasReadEndOfStream) {
            buffer.flags = 4;
            return -4;
        }
        int result = this.delegate.readData(formatHolder, buffer, readFlags);
        // A -5 result means the holder carries a TrackFormat, whose encoder delay and padding are
        // adjusted to the clip.
        if (result == -5) {
            player.TrackFormat format = (player.TrackFormat) formatHolder.u;
            format.getClass();
            int encoderPadding = format.encoderPadding;
            int encoderDelay = format.encoderDelay;
            if (encoderDelay != 0 || encoderPadding != 0) {
                // Example: startUs 0 with endUs Long.MIN_VALUE keeps both values. startUs 5000
                // clears the delay, and any real endUs clears the padding.
                int newDelay = this.filter.startUs != 0 ? 0 : encoderDelay;
                int newPadding = this.filter.endUs == Long.MIN_VALUE ? encoderPadding : 0;
                player.TrackFormatBuilder formatBuilder = format.buildUpon();
                formatBuilder.pendingEncoderDelay = newDelay;
                formatBuilder.pendingEncoderPadding = newPadding;
                formatHolder.u = formatBuilder.buildFormat();
            }
            return -5;
        }
        long endUs = this.filter.endUs;
        // An endUs of Long.MIN_VALUE means no end clip. Otherwise the stream ends when a read
        // sample has timeUs at or past endUs, or when the delegate returns -3 while the period's
        // buffered position is Long.MIN_VALUE and the buffer is not waiting for keys.
        if (endUs != Long.MIN_VALUE && ((result == -4 && buffer.timeUs >= endUs) || (result == -3 && this.filter.getBufferedPositionUs() == Long.MIN_VALUE && !buffer.waitingForKeys))) {
            // The sample data is cleared before the end flag is set, so the caller gets an empty
            // buffer marked with flag 4.
            buffer.clear();
            buffer.flags = 4;
            this.hasReadEndOfStream = true;
            return -4;
        }
        return result;
    }

    @Override
    public final void throwIfFailed() {
        this.delegate.throwIfFailed();
    }
}
