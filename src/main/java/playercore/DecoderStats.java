package playercore;

/**
 * Decoder counters. Writers and readers on other threads synchronize on the instance.
 */
public class DecoderStats {
    public int droppedBuffers;
    public int renderedBuffers;
}
