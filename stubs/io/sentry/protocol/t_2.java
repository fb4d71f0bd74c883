// Stand-in for an outside class: the id of a screen recording.
package io.sentry.protocol;

public final class t_2 {
    public final String id;

    public t_2(String id) {
        this.id = id;
    }
}
