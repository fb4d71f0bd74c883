// Stand-in for an outside class: a visitor of view-tree nodes; kind 0 draws each node onto the canvas.
package io.sentry.android.replay;

import android.graphics.Canvas;
import android.graphics.Paint;

import io.sentry.android.replay.viewhierarchy.e_2;

public final class v_2 {
    public final int kind;
    public final Canvas canvas;
    private final Paint paint = new Paint();

    public v_2(int kind, x_2 frame, Canvas canvas) {
        this.kind = kind;
        this.canvas = canvas;
    }

    public void a(e_2 node) {
        if (kind == 0) {
            paint.setColor(node.color);
            canvas.drawRect(node.bounds, paint);
        }
    }
}
