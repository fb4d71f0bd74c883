package app.media.source;

/**
 * Wraps a timeline; kind 0 marks it as a placeholder.
 */
public final class TimelineWrapper extends player.TimelineInfo {
    public final player.TimelineInfo timeline;
    public final int kind;

    public TimelineWrapper(player.TimelineInfo timeline, int kind) {
        this.timeline = timeline;
        this.kind = kind;
    }
}
