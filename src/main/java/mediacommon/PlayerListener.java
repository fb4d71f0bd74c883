package mediacommon;

// Every callback is optional, so a listener overrides only the ones it needs.
public interface PlayerListener {
    default void onMediaMetadataChanged(MediaDetails mediaMetadata) {
    }

    default void onAudioAttributesChanged(AudioSettings audioAttributes) {
    }

    default void onTrackSelectionParametersChanged(SelectionSettings parameters) {
    }

    default void onCues(captions.CueSet cues) {
    }

    default void onMetadata(TimedMetadata metadata) {
    }
}
