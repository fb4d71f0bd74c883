// Stand-in for an outside class: a note of something that happened before an event.
package io.sentry;

public final class Breadcrumb {
    public final String message;

    public Breadcrumb(String message) {
        this.message = message;
    }
}
