/*
 * Format of a stream, keyed by the sample MIME type codecs match on.
 */
package mediacommon;

public class StreamFormat {
    public final String sampleMimeType;

    public StreamFormat(String sampleMimeType) {
        this.sampleMimeType = sampleMimeType;
    }
}
