// Stand-in for an outside class: a date provider that gives the current date.
package io.sentry.transport;

import java.util.Date;

public class f_2 {
    public Date b() {
        return new Date();
    }
}
