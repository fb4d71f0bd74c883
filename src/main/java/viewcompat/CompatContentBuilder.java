package viewcompat;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;

// Holds the parts of the content below API 31, where the platform has no ContentInfo.
public final class CompatContentBuilder implements ContentBuilder {
    public ClipData clip;
    public int source;
    public Uri linkUri;
    public Bundle extras;

    @Override
    public void setLinkUri(Uri linkUri) {
        this.linkUri = linkUri;
    }

    @Override
    public void setExtras(Bundle extras) {
        this.extras = extras;
    }

    @Override
    public ReceivedContent create() {
        return new ReceivedContent(this);
    }
}
