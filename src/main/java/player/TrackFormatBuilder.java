package player;

public final class TrackFormatBuilder {
    public int pendingEncoderDelay;
    public int pendingEncoderPadding;

    public TrackFormatBuilder(TrackFormat format) {
        this.pendingEncoderDelay = format.encoderDelay;
        this.pendingEncoderPadding = format.encoderPadding;
    }

    public TrackFormat buildFormat() {
        return new TrackFormat(pendingEncoderDelay, pendingEncoderPadding);
    }
}
