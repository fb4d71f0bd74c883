// Stand-in for an outside class: the levels a log line can have.
package io.sentry;

public enum SentryLevel {
    DEBUG,
    ERROR
}
