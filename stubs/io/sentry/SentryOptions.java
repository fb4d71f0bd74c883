// Stand-in for an outside class: settings for sending events (timeouts, local stream URL, serializer, logger).
package io.sentry;

public class SentryOptions {
    private final JsonSerializer serializer = new JsonSerializer();
    private ILogger logger = new SystemLogger();
    private final long shutdownTimeoutMillis = 2000;
    private final long flushTimeoutMillis = 15000;
    private String spotlightConnectionUrl;

    public long getShutdownTimeoutMillis() {
        return shutdownTimeoutMillis;
    }

    public long getFlushTimeoutMillis() {
        return flushTimeoutMillis;
    }

    // Null when unset: the sender then picks a default address.
    public String getSpotlightConnectionUrl() {
        return spotlightConnectionUrl;
    }

    public void setSpotlightConnectionUrl(String url) {
        spotlightConnectionUrl = url;
    }

    public JsonSerializer getSerializer() {
        return serializer;
    }

    public ILogger getLogger() {
        return logger;
    }

    public void setLogger(ILogger logger) {
        this.logger = logger;
    }
}
