// Stand-in for an outside class: a holder of the options in use.
package io.sentry;

public final class B_2 {
    public final SentryOptions a;

    public B_2(SentryOptions a) {
        this.a = a;
    }
}
