package app.media.source;

/**
 * Handed in by whoever prepares a source; told each time the source's timeline changes.
 */
public interface SourceCaller {
    void onSourceInfoRefreshed(BaseSource source, player.TimelineInfo timeline);
}
