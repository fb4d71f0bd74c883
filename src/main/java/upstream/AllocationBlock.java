package upstream;

/**
 * A block of allocated memory.
 */
public final class AllocationBlock {
}
