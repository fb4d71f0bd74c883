package clientmetrics;

import java.util.Map;

/**
 * Dropped-event counts by log source, then by reason.
 */
public final class MetricsSummary {
    // The count a source starts from before its rows are added.
    public static final int INITIAL_COUNT = 0;

    public final Map<String, Map<DropReason, Long>> droppedBySource;

    public MetricsSummary(Map<String, Map<DropReason, Long>> droppedBySource) {
        this.droppedBySource = droppedBySource;
    }
}
