// Stand-in for an outside class: sends envelopes over HTTP to a local stream, with its options and logger.
package io.sentry;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URI;

public final class SpotlightIntegration {
    public final SentryOptions s;
    public final ILogger t;

    public SpotlightIntegration(SentryOptions s, ILogger t) {
        this.s = s;
        this.t = t;
    }

    // A POST whose body the caller writes gzip-compressed.
    public static HttpURLConnection d(String url) throws IOException {
        HttpURLConnection conn = (HttpURLConnection) URI.create(url).toURL().openConnection();
        conn.setRequestMethod("POST");
        conn.setDoOutput(true);
        conn.setRequestProperty("Content-Encoding", "gzip");
        conn.setRequestProperty("Content-Type", "application/json");
        return conn;
    }

    public static void a(HttpURLConnection conn) {
        conn.disconnect();
    }
}
