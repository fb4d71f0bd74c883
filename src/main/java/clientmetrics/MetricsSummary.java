package clientmetrics;

import java.util.Map;

/**
 * Dropped-event counts by log source, then by reason.
 */
public final class MetricsSummary {
    public final Map<String, Map<DropReason, Long>> droppedBySource;

    public MetricsSummary(Map<String, Map<DropReason, Long>> droppedBySource) {
        this.droppedBySource = droppedBySource;
    }
}
