// Stand-in for an outside class: a node of a view tree, with its bounds, color and children.
package io.sentry.android.replay.viewhierarchy;

import android.graphics.Rect;

import io.sentry.android.replay.v_2;

import java.util.List;

public final class e_2 {
    public final Rect bounds;
    public final int color;
    public final List<e_2> children;

    public e_2(Rect bounds, int color, List<e_2> children) {
        this.bounds = bounds;
        this.color = color;
        this.children = children;
    }

    // A node is visited before its children, so they are drawn over it.
    public void c(v_2 visitor) {
        visitor.a(this);
        for (e_2 child : children) {
            child.c(visitor);
        }
    }
}
