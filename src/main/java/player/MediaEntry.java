/*
 * A media entry holding the local settings it is loaded from.
 */
package player;

public final class MediaEntry {
    public final LocalSettings localSettings;

    public MediaEntry(LocalSettings localSettings) {
        this.localSettings = localSettings;
    }
}
