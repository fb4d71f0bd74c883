/*
 * StreamFormat plus encoder delay and padding; buildUpon gives a builder seeded with all three, so
 * copies can change one field.
 */
package player;

public final class TrackFormat extends mediacommon.StreamFormat {
    public final int encoderDelay;
    public final int encoderPadding;

    public TrackFormat(String sampleMimeType, int encoderDelay, int encoderPadding) {
        super(sampleMimeType);
        this.encoderDelay = encoderDelay;
        this.encoderPadding = encoderPadding;
    }

    public TrackFormatBuilder buildUpon() {
        return new TrackFormatBuilder(this);
    }
}
