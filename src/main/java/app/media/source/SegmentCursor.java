/*
 * Holds two longs and two objects whose meaning depends on kind and on the constructor used. In
 * the seeker roles, secondaryValue is a pending seek position: startSeek sets it from the floor
 * entry of a sorted position table, and read or readSeekPosition hand it out once. In the segment
 * roles, secondaryObject is a SegmentTable, primaryValue is the duration passed to it, and
 * secondaryValue is an offset added to table indices to give segment numbers.
 */
package app.media.source;

import io.sentry.j1_2;

import java.util.LinkedHashMap;

public final class SegmentCursor implements pageseek.LegacyPageSeeker, pageseeking.PageSeeker {
    // Selects which of the supported roles this instance plays.
    public final int kind;
    public long primaryValue;
    public long secondaryValue;
    public Object primaryObject;
    public Object secondaryObject;

    public SegmentCursor(int kind) {
        this.kind = kind;
    }

    public SegmentCursor(long primaryValue, Object firstExtra, Object secondExtra, Object primaryObject, long secondaryValue, Object secondaryObject, int kind) {
        this.kind = kind;
        this.primaryValue = primaryValue;
        this.secondaryValue = secondaryValue;
        this.primaryObject = primaryObject;
        this.secondaryObject = secondaryObject;
    }

    @Override // pageseek.LegacyPageSeeker
    public long readSeekPosition(extraction.ExtractInput input) {
        long pending = this.secondaryValue;
        if (pending < 0) {
            return -1L;
        }
        this.secondaryValue = -1L;
        // The pending position is returned as -(pending + 2); for example, 0 gives -2 and 500
        // gives -502. secondaryValue is then reset to -1, so later calls return -1 until startSeek
        // runs again.
        return -(pending + 2);
    }

    public SegmentCursor withSourceInfo(long durationUs, manifest.SourceInfo sourceInfo) {
        // The copy keeps the offset, table and kind, and changes only the duration and
        // primaryObject; firstExtra and secondExtra are not stored.
        return new SegmentCursor(durationUs, null, null, sourceInfo, this.secondaryValue, this.secondaryObject, this.kind);
    }

    public SegmentCursor withFormat(long durationUs, formats.FormatInfo formatInfo) {
        return new SegmentCursor(durationUs, null, null, formatInfo, this.secondaryValue, this.secondaryObject, this.kind);
    }

    public long getSegmentNumBase(long nowUs) {
        segments.SegmentTable index = (segments.SegmentTable) this.secondaryObject;
        mediautil.StateChecks.checkStateNotNull(index);
        // Example: a first available table index of 3 with an offset of 10 gives segment number
        // 13.
        return index.getFirstAvailableSegmentNum(this.primaryValue, nowUs) + this.secondaryValue;
    }

    @Override // pageseeking.PageSeeker
    public long read(extractor.InputReader input) {
        long pending = this.secondaryValue;
        if (pending < 0) {
            return -1L;
        }
        this.secondaryValue = -1L;
        return -(pending + 2);
    }

    public long getLastSegmentNum(long nowUs) {
        switch (this.kind) {
            case 1: {
                segments.SegmentTable index = (segments.SegmentTable) this.secondaryObject;
                long duration = this.primaryValue;
                long firstNum = index.getFirstAvailableSegmentNum(duration, nowUs) + this.secondaryValue;
                // Example: a first number of 13 with 5 available segments gives 17 as the last.
                // Kind 1 skips the null check that the default path makes.
                return (index.getAvailableSegmentCount(duration, nowUs) + firstNum) - 1;
            }
            default: {
                long segmentNumBase = getSegmentNumBase(nowUs);
                segments.SegmentTable index = (segments.SegmentTable) this.secondaryObject;
                mediautil.StateChecks.checkStateNotNull(index);
                return (index.getAvailableSegmentCount(this.primaryValue, nowUs) + segmentNumBase) - 1;
            }
        }
    }

    public long getLastIndex() {
        segments.SegmentTable index = (segments.SegmentTable) this.secondaryObject;
        mediautil.StateChecks.checkStateNotNull(index);
        // Returns the table's segment count for the stored duration, without the offset added.
        return index.getSegmentCount(this.primaryValue);
    }

    public long getSegmentNum(long segmentNum) {
        switch (this.kind) {
            case 1: {
                long segmentIndexForTime = getSegmentIndexForTime(segmentNum);
                long shifted = segmentNum - this.secondaryValue;
                long duration = this.primaryValue;
                // Despite the name, the result is the segment's start time plus its duration,
                // which is its end time. The segment number is shifted back by the offset before
                // the table lookup.
                return ((segments.SegmentTable) this.secondaryObject).getDurationUs(shifted, duration) + segmentIndexForTime;
            }
            default: {
                long segmentIndexForTime = getSegmentIndexForTime(segmentNum);
                segments.SegmentTable index = (segments.SegmentTable) this.secondaryObject;
                mediautil.StateChecks.checkStateNotNull(index);
                return index.getDurationUs(segmentNum - this.secondaryValue, this.primaryValue) + segmentIndexForTime;
            }
        }
    }

    @Override // pageseeking.PageSeeker
    public extractor.SeekTable createSeekMap() {
        // primaryValue must have been set to something other than -1 before a seek map can be
        // built from it.
        mediautil.StateChecks.checkCondition(this.primaryValue != -1);
        return new extractor.StreamSeekTable((extractor.StreamInfo) this.primaryObject, this.primaryValue, 0);
    }

    public long getSegmentIndexForTime(long segmentNum) {
        switch (this.kind) {
            case 1: {
                long shifted = segmentNum - this.secondaryValue;
                return ((segments.SegmentTable) this.secondaryObject).getTimeUs(shifted);
            }
            default: {
                segments.SegmentTable index = (segments.SegmentTable) this.secondaryObject;
                mediautil.StateChecks.checkStateNotNull(index);
                return index.getTimeUs(segmentNum - this.secondaryValue);
            }
        }
    }

    public boolean isSegmentAvailable(long segmentNum, long availableUntilUs) {
        segments.SegmentTable index = (segments.SegmentTable) this.secondaryObject;
        mediautil.StateChecks.checkStateNotNull(index);
        // A segment counts as available when the table is explicit, when availableUntilUs equals
        // -9223372036854775807L, or when the segment's end time from getSegmentNum is at or before
        // availableUntilUs.
        return index.isExplicit() || availableUntilUs == -9223372036854775807L || getSegmentNum(segmentNum) <= availableUntilUs;
    }

    @Override // pageseek.LegacyPageSeeker
    public extraction.SeekIndex createSeekIndex() {
        exoutil.Checks.checkState(this.primaryValue != -1);
        return new extraction.MetadataSeekIndex((extractor.StreamInfo) this.primaryObject, this.primaryValue);
    }

    @Override // pageseek.LegacyPageSeeker, pageseeking.PageSeeker
    public void startSeek(long targetUs) {
        switch (this.kind) {
            case 5: {
                long[] positions = (long[]) ((io.sentry.internal.debugmeta.c_2) this.secondaryObject).t;
                // The floor entry of the sorted position table for targetUs becomes the pending
                // position, which read hands out once.
                this.secondaryValue = positions[exoutil.Utilities.binarySearchFloor(positions, targetUs, true)];
                break;
            }
            default: {
                long[] positions = (long[]) ((j1_2) this.secondaryObject).s;
                this.secondaryValue = positions[mediautil.MediaUtils.floorSearch(positions, targetUs, true)];
                break;
            }
        }
    }

    /**
     * Kind 4: the date provider is checked as a parameter, and an empty LinkedHashMap with initial
     * capacity 10 is placed in secondaryObject.
     */
    public SegmentCursor(io.sentry.transport.f_2 dateProvider) {
        this.kind = 4;
        arguments.Arguments.checkParameter("dateProvider", dateProvider);
        this.primaryObject = dateProvider;
        this.secondaryObject = new LinkedHashMap(10);
    }

    /**
     * primaryValue is the start and secondaryValue is start plus length; for example, start 100
     * with length 20 gives 120.
     */
    public SegmentCursor(long start, int length, int kind) {
        this.kind = kind;
        switch (kind) {
            case 3:
                mediautil.StateChecks.checkCondition(this.primaryObject == null);
                this.primaryValue = start;
                this.secondaryValue = start + length;
                break;
            default:
                exoutil.Checks.checkState(this.primaryObject == null);
                this.primaryValue = start;
                this.secondaryValue = start + length;
                break;
        }
    }

    /**
     * Kind 6 holds a name and a byte array together with the two longs exactly as given.
     */
    public SegmentCursor(String name, byte[] data, long primaryValue, long secondaryValue) {
        this.kind = 6;
        this.primaryObject = name;
        this.secondaryObject = data;
        this.primaryValue = primaryValue;
        this.secondaryValue = secondaryValue;
    }
}
