/*
 * Audio attributes passed to onAudioAttributesChanged; it declares no members.
 */
package mediacommon;

public class AudioSettings {
}
