/*
 * Forwards each call unchanged to the wrapped InputContentInfo, exposing its description, content
 * URI, link URI and permission request.
 */
package inputcontent;

import android.content.ClipDescription;
import android.net.Uri;
import android.view.inputmethod.InputContentInfo;

/**
 * Content an input method offers, backed by the platform's InputContentInfo.
 */
public class InputContentImpl {
    private final InputContentInfo info;

    public InputContentImpl(InputContentInfo info) {
        this.info = info;
    }

    /**
     * Call before reading the content URI, so the app gets temporary read access to it.
     */
    public void requestPermission() {
        info.requestPermission();
    }

    /**
     * Returns the wrapped platform object itself, typed as Object.
     */
    public Object getInfo() {
        return info;
    }

    public ClipDescription getDescription() {
        return info.getDescription();
    }

    public Uri getContentUri() {
        return info.getContentUri();
    }

    public Uri getLinkUri() {
        return info.getLinkUri();
    }
}
