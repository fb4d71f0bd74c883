// Stand-in for an outside class: one frame capture, a bitmap the view tree is drawn into at its scale.
package io.sentry.android.replay;

import android.graphics.Bitmap;
import android.graphics.Matrix;

import io.sentry.util.LazyValue;

import java.util.concurrent.atomic.AtomicBoolean;

public final class x_2 {
    public final Bitmap A;
    // Scales view coordinates to the bitmap's size.
    public final LazyValue C;
    // Null when no integration takes the frames.
    public final ReplayIntegration w;
    public final AtomicBoolean F = new AtomicBoolean();
    public final AtomicBoolean D_3 = new AtomicBoolean();

    public x_2(Bitmap bitmap, int viewWidth, int viewHeight, ReplayIntegration integration) {
        this.A = bitmap;
        this.w = integration;
        this.C = new LazyValue(() -> {
            Matrix matrix = new Matrix();
            matrix.setScale((float) bitmap.getWidth() / viewWidth, (float) bitmap.getHeight() / viewHeight);
            return matrix;
        });
    }
}
