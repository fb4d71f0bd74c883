package player;

import android.net.Uri;

/**
 * Where a media entry is loaded from.
 */
public final class LocalSettings {
    public final Uri uri;
    public final String cacheKey;

    public LocalSettings(Uri uri, String cacheKey) {
        this.uri = uri;
        this.cacheKey = cacheKey;
    }
}
