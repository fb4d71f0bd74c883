// Stand-in for an outside class: keeps when it last ran and whether a run is pending.
package io.sentry.android.core;

import java.util.Date;
import java.util.concurrent.atomic.AtomicBoolean;

public final class a_2 {
    public volatile Date z;
    public final AtomicBoolean A = new AtomicBoolean();
}
