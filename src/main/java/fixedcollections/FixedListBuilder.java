/*
 * Collects items in order; build copies them into a new FixedList, so later adds leave built lists
 * unchanged.
 */
package fixedcollections;

import java.util.ArrayList;
import java.util.List;

public final class FixedListBuilder {
    private final List<Object> items = new ArrayList<>();

    public void add(Object item) {
        items.add(item);
    }

    public FixedList build() {
        return new FixedList(items.toArray());
    }
}
