// Stand-in for an outside class: takes each captured frame and keeps the latest.
package io.sentry.android.replay;

import android.graphics.Bitmap;

public final class ReplayIntegration {
    public Bitmap lastFrame;

    public void l(Bitmap frame) {
        lastFrame = frame;
    }
}
