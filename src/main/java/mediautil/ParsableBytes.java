package mediautil;

/**
 * Bytes read from a stream, such as one caption payload.
 */
public final class ParsableBytes {
    public final byte[] data;

    public ParsableBytes(byte[] data) {
        this.data = data;
    }
}
