/*
 * Copies a TrackFormat's fields into pending fields for callers to change; buildFormat returns a
 * new TrackFormat from them and leaves the original unchanged.
 */
package player;

public final class TrackFormatBuilder {
    public String pendingSampleMimeType;
    public int pendingEncoderDelay;
    public int pendingEncoderPadding;

    public TrackFormatBuilder(TrackFormat format) {
        this.pendingSampleMimeType = format.sampleMimeType;
        this.pendingEncoderDelay = format.encoderDelay;
        this.pendingEncoderPadding = format.encoderPadding;
    }

    public TrackFormat buildFormat() {
        return new TrackFormat(pendingSampleMimeType, pendingEncoderDelay, pendingEncoderPadding);
    }
}
