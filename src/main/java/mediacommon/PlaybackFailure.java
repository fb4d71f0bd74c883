/*
 * Checked exception for playback failures; it adds nothing to Exception.
 */
package mediacommon;

public class PlaybackFailure extends Exception {
}
