// Stand-in for an outside class: a value worked out on first use and kept, read as getValue() or a().
package io.sentry.util;

import java.util.function.Supplier;

public final class LazyValue {
    private final Supplier<Object> initializer;
    private Object value;

    public LazyValue(Supplier<Object> initializer) {
        this.initializer = initializer;
    }

    public synchronized Object getValue() {
        if (value == null) {
            value = initializer.get();
        }
        return value;
    }

    // The same value under the name some holders read it by.
    public Object a() {
        return getValue();
    }
}
