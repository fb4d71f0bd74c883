/*
 * Entry point that hands out a fresh FixedListBuilder on each call.
 */
package fixedcollections;

public final class FixedCollection {
    private FixedCollection() {
    }

    public static FixedListBuilder builder() {
        return new FixedListBuilder();
    }
}
