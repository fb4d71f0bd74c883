package analytics;

/**
 * Running playback totals and the last error seen.
 */
public class MetricsListener {
    public int droppedFrames;
    public int playedFrames;
    public mediacommon.PlaybackFailure pendingError;
    public int ioErrorType;
}
