package decoder;

/**
 * One sample read for a decoder. flags 4 marks the end of the stream.
 */
public final class InputBuffer {
    public int flags;
    public long timeUs;
    public boolean waitingForKeys;

    public void clear() {
        flags = 0;
        timeUs = 0;
        waitingForKeys = false;
    }
}
