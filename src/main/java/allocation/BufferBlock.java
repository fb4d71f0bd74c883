package allocation;

/**
 * A block of buffer memory.
 */
public final class BufferBlock {
}
