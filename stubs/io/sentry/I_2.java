// Stand-in for an outside class: a client whose queued work can be flushed.
package io.sentry;

public interface I_2 {
    void j(long timeoutMillis);
}
