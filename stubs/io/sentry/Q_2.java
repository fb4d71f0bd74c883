// Stand-in for an outside class: pending background work that can be shut down within a timeout.
package io.sentry;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

public final class Q_2 {
    private final ExecutorService executor;

    public Q_2(ExecutorService executor) {
        this.executor = executor;
    }

    // Queued work may finish within the timeout; whatever is still running then is stopped.
    public void s(long timeoutMillis) {
        executor.shutdown();
        try {
            if (!executor.awaitTermination(timeoutMillis, TimeUnit.MILLISECONDS)) {
                executor.shutdownNow();
            }
        } catch (InterruptedException e) {
            executor.shutdownNow();
            Thread.currentThread().interrupt();
        }
    }
}
