package allocation;

/**
 * Handed to each period of a source; the period's sample memory comes from it.
 */
public final class BufferAllocator {
}
