// Stand-in for an outside class: a logger of errors and formatted messages.
package io.sentry;

public interface ILogger {
    void l(SentryLevel level, String message, Throwable throwable);

    void g(SentryLevel level, String message, Object... args);
}
