package viewcompat;

import android.os.Build;
import android.view.ContentInfo;
import android.view.View;

public final class ViewHelpers {
    private ViewHelpers() {
    }

    /**
     * Returns what the view did not take, or null when it took everything. Below API 31 no view
     * receives content, so all of it is returned.
     */
    public static ReceivedContent performReceiveContent(View view, ReceivedContent content) {
        if (Build.VERSION.SDK_INT < 31) {
            return content;
        }
        ContentInfo remaining = view.performReceiveContent((ContentInfo) content.content);
        return remaining == null ? null : new ReceivedContent(remaining);
    }
}
