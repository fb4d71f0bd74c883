/*
 * Checks a stream wrapper that forwards reads to a SampleReader while a ClippedPeriod decides
 * three things: whether reads are blocked, whether encoder delay and padding survive, and when end
 * of stream is reported. Each test builds a ClippedPeriod with start and end bounds and wraps a
 * scripted Reader around it. It then calls readData, skipData or isReady and inspects the returned
 * code, the buffer flags or the format written into the holder.
 */
package app.media.source;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import decoder.InputBuffer;
import io.sentry.internal.debugmeta.c_2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import player.TrackFormat;

@RunWith(RobolectricTestRunner.class)
public class FilteredSampleStreamTest {
    /**
     * As a clip end, Long.MIN_VALUE gives an open-ended clip, as the tests with new
     * ClippedPeriod(0, END) show; as a buffered position it marks the period as buffered to its
     * end.
     */
    private static final long END = Long.MIN_VALUE;

    // Returns the set result, filling the format slot or the buffer time as a real reader would.
    static final class Reader implements SampleReader {
        /**
         * Defaults to -4, the result for which readData stamps timeUs on the buffer, so a fresh
         * Reader delivers a sample.
         */
        int result = -4;
        long timeUs;
        TrackFormat format;

        public boolean isReady() { return true; }
        /**
         * The fixed 7 lets pendingResetBlocksReads tell a forwarded skip apart from the wrapper's
         * own -3.
         */
        public int skipData(long positionUs) { return 7; }
        public int readData(c_2 holder, InputBuffer buffer, int readFlags) {
            if (result == -5) holder.u = format;
            if (result == -4) buffer.timeUs = timeUs;
            return result;
        }
        public void throwIfFailed() { }
    }

    @Test
    public void pendingResetBlocksReads() {
        ClippedPeriod period = new ClippedPeriod(0, END);
        FilteredSampleStream stream = new FilteredSampleStream(period, new Reader());
        // While a reset is pending, the wrapper answers not-ready and -3 by itself, even though
        // this Reader would report ready and return 7 or -4.
        period.pendingReset = true;
        assertFalse(stream.isReady());
        assertEquals(-3, stream.skipData(0));
        assertEquals(-3, stream.readData(new c_2(), new InputBuffer(), 0));
        // Clearing the flag restores forwarding, so the Reader's true, 7 and default -4 come back
        // unchanged.
        period.pendingReset = false;
        assertTrue(stream.isReady());
        assertEquals(7, stream.skipData(0));
        assertEquals(-4, stream.readData(new c_2(), new InputBuffer(), 0));
    }

    /**
     * Reads one format through a fresh stream clipped to startUs..endUs and returns what the
     * wrapper left in the holder, so callers see the format after any clip-based edits.
     */
    private static TrackFormat readFormat(long startUs, long endUs, TrackFormat format) {
        Reader reader = new Reader();
        reader.result = -5;
        reader.format = format;
        c_2 holder = new c_2();
        FilteredSampleStream stream = new FilteredSampleStream(new ClippedPeriod(startUs, endUs), reader);
        assertEquals(-5, stream.readData(holder, new InputBuffer(), 0));
        return (TrackFormat) holder.u;
    }

    @Test
    public void clipBoundsDecideEncoderDelayAndPadding() {
        // With start 0 and no end, delay 10 and padding 20 pass through; a start of 1000 zeroes
        // the delay and an end of 5000 zeroes the padding, each decided on its own as the endOnly
        // case shows.
        TrackFormat whole = readFormat(0, END, new TrackFormat("audio/mp4a-latm", 10, 20));
        assertEquals(10, whole.encoderDelay);
        assertEquals(20, whole.encoderPadding);
        TrackFormat clipped = readFormat(1000, 5000, new TrackFormat("audio/mp4a-latm", 10, 20));
        assertEquals(0, clipped.encoderDelay);
        assertEquals(0, clipped.encoderPadding);
        TrackFormat endOnly = readFormat(0, 5000, new TrackFormat("audio/mp4a-latm", 10, 20));
        assertEquals(10, endOnly.encoderDelay);
        assertEquals(0, endOnly.encoderPadding);
        // A null format makes the read throw NullPointerException rather than return null.
        assertThrows(NullPointerException.class, () -> readFormat(0, END, null));
    }

    @Test
    public void endOfStreamAtClipEndThenRepeated() {
        Reader reader = new Reader();
        FilteredSampleStream stream = new FilteredSampleStream(new ClippedPeriod(0, 5000), reader);
        InputBuffer buffer = new InputBuffer();
        // 4999 is one microsecond before the 5000 clip end, so the sample passes with no flags
        // set.
        reader.timeUs = 4999;
        assertEquals(-4, stream.readData(new c_2(), buffer, 0));
        assertEquals(0, buffer.flags);
        // A sample exactly at the clip end gets flag 4 and sets hasReadEndOfStream.
        reader.timeUs = 5000;
        assertEquals(-4, stream.readData(new c_2(), buffer, 0));
        assertEquals(4, buffer.flags);
        assertTrue(stream.hasReadEndOfStream);
        // Once the end has been read, the wrapper keeps answering -4 with flag 4 although the
        // Reader now returns -3, so every later read repeats the end of stream.
        reader.result = -3;
        InputBuffer next = new InputBuffer();
        assertEquals(-4, stream.readData(new c_2(), next, 0));
        assertEquals(4, next.flags);
    }

    @Test
    public void emptyReadEndsStreamOnlyWhenBufferedToEnd() {
        Reader reader = new Reader();
        reader.result = -3;
        ClippedPeriod period = new ClippedPeriod(0, 5000);
        FilteredSampleStream stream = new FilteredSampleStream(period, reader);
        InputBuffer buffer = new InputBuffer();
        // An empty read (-3) is passed on while the period is buffered only to 1000 of its 5000.
        period.bufferedPositionUs = 1000;
        assertEquals(-3, stream.readData(new c_2(), buffer, 0));
        period.bufferedPositionUs = END;
        // Even when buffered to the end, an empty read stays -3 while the buffer is waiting for
        // keys.
        buffer.waitingForKeys = true;
        assertEquals(-3, stream.readData(new c_2(), buffer, 0));
        buffer.waitingForKeys = false;
        // Only when the period is buffered to the end and not waiting for keys does the empty read
        // become -4 with flag 4.
        assertEquals(-4, stream.readData(new c_2(), buffer, 0));
        assertEquals(4, buffer.flags);

        // With no clip end, reads pass through whatever their time.
        reader.result = -4;
        // Long.MAX_VALUE would pass any finite clip end, so its pass-through shows that an END
        // clip end turns the end check off.
        reader.timeUs = Long.MAX_VALUE;
        FilteredSampleStream open = new FilteredSampleStream(new ClippedPeriod(0, END), reader);
        assertEquals(-4, open.readData(new c_2(), new InputBuffer(), 0));
        assertFalse(open.hasReadEndOfStream);
    }
}
