// Stand-in for an outside class: the shared client, which sends its work from one background thread.
package io.sentry;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class C_2 implements I_2 {
    public static final C_2 a = new C_2();

    // A daemon thread, so that the shared client never keeps the process alive.
    public final ExecutorService executor = Executors.newSingleThreadExecutor(work -> {
        Thread thread = new Thread(work);
        thread.setDaemon(true);
        return thread;
    });

    // Waits at most the timeout for the work queued so far, which runs in order before this marker.
    @Override
    public void j(long timeoutMillis) {
        try {
            executor.submit(() -> { }).get(timeoutMillis, TimeUnit.MILLISECONDS);
        } catch (ExecutionException | TimeoutException e) {
            // Timed out: the rest is sent later.
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
