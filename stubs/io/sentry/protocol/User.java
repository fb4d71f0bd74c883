// Stand-in for an outside class: the user events are reported for.
package io.sentry.protocol;

public final class User {
    public final String id;

    public User(String id) {
        this.id = id;
    }
}
