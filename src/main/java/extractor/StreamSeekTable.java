package extractor;

/**
 * A seek table built from a stream's metadata, its known length and the position it starts at.
 */
public final class StreamSeekTable implements SeekTable {
    public final StreamInfo streamInfo;
    public final long length;
    public final int startPosition;

    public StreamSeekTable(StreamInfo streamInfo, long length, int startPosition) {
        this.streamInfo = streamInfo;
        this.length = length;
        this.startPosition = startPosition;
    }
}
