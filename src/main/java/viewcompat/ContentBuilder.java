/*
 * Collects a link URI and extras, then create yields ReceivedContent.
 */
package viewcompat;

import android.net.Uri;
import android.os.Bundle;

public interface ContentBuilder {
    void setLinkUri(Uri linkUri);

    void setExtras(Bundle extras);

    ReceivedContent create();
}
