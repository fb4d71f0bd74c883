// Stand-in for an outside class: tells whether this runs on an Android emulator.
package io.sentry.util;

import android.os.Build;

public final class e_2 {
    // An emulator reaches its host machine at 10.0.2.2. Not final, so a host can be pinned.
    public static boolean a = Build.HARDWARE.equals("ranchu") || Build.HARDWARE.equals("goldfish");
}
