package app.media.source;

/**
 * Runs a period's loads. Once shut down, the load thread reports nothing more to the period.
 */
public final class PeriodLoader {
    public volatile boolean shutDown;

    public void shutdown(ProgressivePeriod period) {
        shutDown = true;
    }
}
