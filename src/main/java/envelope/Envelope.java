package envelope;

/**
 * One event with the id it is sent under, as a unit to send.
 */
public final class Envelope {
    public final String eventId;
    public final Object item;

    public Envelope(String eventId, Object item) {
        this.eventId = eventId;
        this.item = item;
    }
}
