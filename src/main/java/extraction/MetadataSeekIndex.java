package extraction;

/**
 * A seek index built from a stream's metadata and its known length.
 */
public final class MetadataSeekIndex implements SeekIndex {
    public final extractor.StreamInfo streamInfo;
    public final long length;

    public MetadataSeekIndex(extractor.StreamInfo streamInfo, long length) {
        this.streamInfo = streamInfo;
        this.length = length;
    }
}
