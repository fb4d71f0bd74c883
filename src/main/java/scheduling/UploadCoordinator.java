/*
 * Keeps a reference to the EventStore it is built with.
 */
package scheduling;

public final class UploadCoordinator {
    public final eventstore.EventStore eventStore;

    public UploadCoordinator(eventstore.EventStore eventStore) {
        this.eventStore = eventStore;
    }
}
