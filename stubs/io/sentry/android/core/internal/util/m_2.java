// Stand-in for an outside class: a frame-timing monitor holding the choreographer it watches.
package io.sentry.android.core.internal.util;

import android.view.Choreographer;

public final class m_2 {
    public Choreographer B;
}
