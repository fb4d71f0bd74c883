/*
 * Tests SegmentCursor, a value type whose constructors set a kind together with primary and
 * secondary objects or values. Its methods look up segments through a segments.SegmentTable, hand
 * out a pending seek position once, and build seek structures that need a known length. The Table
 * stub models 1000us segments, where those starting before nowUs have expired. With a duration of
 * 10000 and an offset of 10, every expected number can be worked out by hand.
 */
package app.media.source;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import extraction.MetadataSeekIndex;
import extractor.StreamInfo;
import extractor.StreamSeekTable;
import io.sentry.internal.debugmeta.c_2;
import io.sentry.j1_2;
import java.util.LinkedHashMap;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SegmentCursorTest {
    /**
     * Given as the current time, this value makes isSegmentAvailable report the segment as
     * available.
     */
    private static final long UNSET = Long.MIN_VALUE + 1;

    // Segments of 1000us each; those starting before nowUs are no longer available.
    static final class Table implements segments.SegmentTable {
        boolean explicit;

        public long getFirstAvailableSegmentNum(long dur, long nowUs) { return nowUs / 1000; }
        /**
         * With dur 10000 and nowUs 3000, the first available segment is 3 and the available count
         * is 10-3=7.
         */
        public long getAvailableSegmentCount(long dur, long nowUs) { return dur / 1000 - nowUs / 1000; }
        public long getSegmentCount(long dur) { return dur / 1000; }
        public long getDurationUs(long idx, long dur) { return 1000; }
        public long getTimeUs(long idx) { return idx * 1000; }
        public boolean isExplicit() { return explicit; }
    }

    @Test
    public void segmentLookupsAddTheOffsetToTableIndices() {
        for (int kind : new int[] {1, 2}) {
            Table table = new Table();
            // Duration 10000 and offset 10: base is 10+3=13, last is 13+7-1=19, and getLastIndex
            // is the table's count 10000/1000=10.
            SegmentCursor cursor = new SegmentCursor(10_000, null, null, null, 10, table, kind);
            assertEquals(13, cursor.getSegmentNumBase(3000));
            assertEquals(19, cursor.getLastSegmentNum(3000));
            assertEquals(10, cursor.getLastIndex());
            // Number 13 maps to table index 13-10=3, so getSegmentIndexForTime gives its start
            // 3*1000=3000 and getSegmentNum gives its end 3000+1000=4000.
            assertEquals(3000, cursor.getSegmentIndexForTime(13));
            assertEquals(4000, cursor.getSegmentNum(13));
            // The segment counts as available once the time reaches its 4000 end, whatever the
            // time when the table is explicit, and always when the time is unset.
            assertTrue(cursor.isSegmentAvailable(13, 4000));
            assertFalse(cursor.isSegmentAvailable(13, 3999));
            assertTrue(cursor.isSegmentAvailable(13, UNSET));
            table.explicit = true;
            assertTrue(cursor.isSegmentAvailable(13, 0));
        }
    }

    @Test
    public void lookupsWithoutTableFailTheStateCheck() {
        // Without a table, each of these lookups fails its state check with IllegalStateException.
        SegmentCursor cursor = new SegmentCursor(10_000, null, null, null, 10, null, 2);
        assertThrows(IllegalStateException.class, () -> cursor.getSegmentNumBase(0));
        assertThrows(IllegalStateException.class, () -> cursor.getLastSegmentNum(0));
        assertThrows(IllegalStateException.class, () -> cursor.getLastIndex());
        assertThrows(IllegalStateException.class, () -> cursor.getSegmentNum(13));
        assertThrows(IllegalStateException.class, () -> cursor.isSegmentAvailable(13, 0));
    }

    @Test
    public void withSourceInfoAndFormatGiveCursorForNewDuration() {
        SegmentCursor cursor = new SegmentCursor(10_000, null, null, null, 10, new Table(), 2);
        manifest.SourceInfo info = new manifest.SourceInfo();
        // withSourceInfo returns a new cursor for 20000us that keeps offset 10 and the table (base
        // still 13) and takes info as its primary object; the original still reports 10.
        SegmentCursor updated = cursor.withSourceInfo(20_000, info);
        assertEquals(20, updated.getLastIndex());
        assertEquals(13, updated.getSegmentNumBase(3000));
        assertSame(info, updated.primaryObject);
        assertEquals(10, cursor.getLastIndex());
        formats.FormatInfo format = new formats.FormatInfo();
        // withFormat likewise gives 5000/1000=5 segments and keeps kind 2.
        SegmentCursor reformatted = cursor.withFormat(5000, format);
        assertEquals(5, reformatted.getLastIndex());
        assertEquals(2, reformatted.kind);
        assertSame(format, reformatted.primaryObject);
    }

    @Test
    public void pendingSeekIsHandedOutOnce() {
        c_2 holder = new c_2();
        holder.t = new long[] {0, 100, 200};
        // Kind 5 looks up positions in the holder's array; a target of 150 picks 100 at index 1,
        // and the read returns -(100+2)=-102 once, then -1 again.
        SegmentCursor legacy = new SegmentCursor(0, null, null, null, -1, holder, 5);
        assertEquals(-1, legacy.readSeekPosition(null));
        legacy.startSeek(150);
        assertEquals(-102, legacy.readSeekPosition(null));
        assertEquals(-1, legacy.readSeekPosition(null));

        j1_2 factory = new j1_2();
        factory.s = new long[] {100, 200};
        SegmentCursor seeker = new SegmentCursor(0, null, null, null, -1, factory, 2);
        // Kind 2 uses the largest position not above the target, so 200 gives -(200+2)=-202,
        // handed out once.
        seeker.startSeek(200);
        assertEquals(-202, seeker.read(null));
        assertEquals(-1, seeker.read(null));
        // Below the first position the first one is used.
        seeker.startSeek(50);
        assertEquals(-102, seeker.read(null));
    }

    @Test
    public void seekMapAndIndexNeedAKnownLength() {
        StreamInfo info = new StreamInfo() { };
        // A known length of 5000 goes, with the StreamInfo, into both the seek table and the seek
        // index; a length of -1 makes both builders throw IllegalStateException.
        SegmentCursor cursor = new SegmentCursor(5000, null, null, info, -1, null, 0);
        StreamSeekTable map = (StreamSeekTable) cursor.createSeekMap();
        assertSame(info, map.streamInfo);
        assertEquals(5000, map.length);
        MetadataSeekIndex index = (MetadataSeekIndex) cursor.createSeekIndex();
        assertSame(info, index.streamInfo);
        assertEquals(5000, index.length);

        SegmentCursor unknown = new SegmentCursor(-1, null, null, info, -1, null, 0);
        assertThrows(IllegalStateException.class, unknown::createSeekMap);
        assertThrows(IllegalStateException.class, unknown::createSeekIndex);
    }

    @Test
    public void otherConstructorsSetTheirRoles() {
        io.sentry.transport.f_2 dates = new io.sentry.transport.f_2();
        // The one-argument form sets kind 4, keeps its argument as the primary object, adds a
        // LinkedHashMap as the secondary one, and rejects null.
        SegmentCursor dated = new SegmentCursor(dates);
        assertEquals(4, dated.kind);
        assertSame(dates, dated.primaryObject);
        assertTrue(dated.secondaryObject instanceof LinkedHashMap);
        assertThrows(NullPointerException.class, () -> new SegmentCursor((io.sentry.transport.f_2) null));

        for (int kind : new int[] {3, 0}) {
            // Kinds 3 and 0 both store start 100 and end 100+50=150.
            SegmentCursor range = new SegmentCursor(100, 50, kind);
            assertEquals(100, range.primaryValue);
            assertEquals(150, range.secondaryValue);
        }

        byte[] data = {1, 2};
        // The four-argument form sets kind 6 and keeps the very byte array as its secondary
        // object.
        SegmentCursor named = new SegmentCursor("name", data, 7, 9);
        assertEquals(6, named.kind);
        assertSame(data, named.secondaryObject);
    }
}
