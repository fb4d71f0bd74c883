// Stand-in for an outside class: a logger that writes each line, with its level, to standard error.
package io.sentry;

public final class SystemLogger implements ILogger {

    @Override
    public void l(SentryLevel level, String message, Throwable throwable) {
        System.err.println(level + ": " + message);
        throwable.printStackTrace();
    }

    @Override
    public void g(SentryLevel level, String message, Object... args) {
        System.err.println(level + ": " + String.format(message, args));
    }
}
