/*
 * Stores the duration in microseconds, the seek and dynamic flags and the media entry, all final
 * and set only by the constructor.
 */
package app.media.source;

/**
 * A timeline of one window holding one period.
 */
public final class FixedPeriodTimeline extends player.TimelineInfo {
    public final long durationUs;
    public final boolean isSeekable;
    public final boolean isDynamic;
    public final player.MediaEntry mediaItem;

    public FixedPeriodTimeline(long durationUs, boolean isSeekable, boolean isDynamic, player.MediaEntry mediaItem) {
        this.durationUs = durationUs;
        this.isSeekable = isSeekable;
        this.isDynamic = isDynamic;
        this.mediaItem = mediaItem;
    }
}
