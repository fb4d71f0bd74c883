// Stand-in for an outside class: a load error policy that only keeps its flag.
package io.sentry.hints;

public class i_2 {
    public final boolean a;

    public i_2(boolean a) {
        this.a = a;
    }
}
