/*
 * Metadata passed to PlayerListener.onMetadata; it declares no members.
 */
package mediacommon;

public class TimedMetadata {
}
