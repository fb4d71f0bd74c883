// Stand-in for an outside class: an integration set up once with the options; w is set once it is.
package io.sentry.android.core;

public final class SystemEventsBreadcrumbsIntegration {
    public final Object x = new Object();
    public boolean w;
    public SentryAndroidOptions options;

    public void a(SentryAndroidOptions options) {
        this.options = options;
        w = true;
    }
}
