/*
 * Holds the current media metadata, null until something sets it.
 */
package playercore;

public final class PlayerOwner {
    public mediacommon.MediaDetails mediaMetadata;
}
