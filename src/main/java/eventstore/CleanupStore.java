package eventstore;

public interface CleanupStore {
}
