// Stand-in for an outside class: an integration set up once with the options; t is set once it is.
package io.sentry.android.core;

public final class AnrIntegration {
    public final Object u = new Object();
    public boolean t;
    public SentryAndroidOptions options;

    public void a(SentryAndroidOptions options) {
        this.options = options;
        t = true;
    }
}
