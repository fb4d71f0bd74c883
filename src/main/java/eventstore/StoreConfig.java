package eventstore;

public final class StoreConfig {
    // Events older than this many milliseconds are removed by clean-up.
    public final long eventCleanUpAge;

    public StoreConfig(long eventCleanUpAge) {
        this.eventCleanUpAge = eventCleanUpAge;
    }
}
