package eventstore;

public interface MetricsStore {
}
