/*
 * Passes each setter straight to a wrapped ContentInfo.Builder, and create builds the ContentInfo
 * and wraps it in a ReceivedContent.
 */
package app.media.source;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;

/**
 * Builds the platform's ContentInfo, on API 31 and up.
 */
public final class PlatformContentBuilder implements viewcompat.ContentBuilder {
    private final ContentInfo.Builder builder;

    public PlatformContentBuilder(ClipData clip, int source) {
        builder = new ContentInfo.Builder(clip, source);
    }

    @Override
    public void setLinkUri(Uri linkUri) {
        builder.setLinkUri(linkUri);
    }

    @Override
    public void setExtras(Bundle extras) {
        builder.setExtras(extras);
    }

    @Override
    public viewcompat.ReceivedContent create() {
        // The builder is kept, so each create builds from every value set on it so far.
        return new viewcompat.ReceivedContent(builder.build());
    }
}
