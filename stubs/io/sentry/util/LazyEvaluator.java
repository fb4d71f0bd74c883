// Stand-in for an outside class: an object made on first use and kept.
package io.sentry.util;

import java.util.function.Supplier;

public final class LazyEvaluator {
    private final Supplier<Object> evaluator;
    private Object value;

    public LazyEvaluator(Supplier<Object> evaluator) {
        this.evaluator = evaluator;
    }

    public synchronized Object a() {
        if (value == null) {
            value = evaluator.get();
        }
        return value;
    }
}
