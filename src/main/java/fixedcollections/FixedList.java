/*
 * Read-only list over the array its builder hands in; get and size read it directly.
 */
package fixedcollections;

import java.util.AbstractList;

// Unmodifiable: AbstractList rejects every change.
public final class FixedList extends AbstractList<Object> {
    private final Object[] items;

    FixedList(Object[] items) {
        this.items = items;
    }

    @Override
    public Object get(int index) {
        // Out-of-range indexes throw from the array access.
        return items[index];
    }

    @Override
    public int size() {
        return items.length;
    }
}
