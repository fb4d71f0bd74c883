package layout;

import display.LayoutInfo;

import java.util.function.Consumer;

/**
 * Passes layout reports on to its consumer.
 */
public final class LayoutInfoForwarder {
    public final Consumer<LayoutInfo> consumer;

    public LayoutInfoForwarder(Consumer<LayoutInfo> consumer) {
        this.consumer = consumer;
    }
}
