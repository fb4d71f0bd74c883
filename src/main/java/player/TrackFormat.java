package player;

public final class TrackFormat {
    public final int encoderDelay;
    public final int encoderPadding;

    public TrackFormat(int encoderDelay, int encoderPadding) {
        this.encoderDelay = encoderDelay;
        this.encoderPadding = encoderPadding;
    }

    public TrackFormatBuilder buildUpon() {
        return new TrackFormatBuilder(this);
    }
}
