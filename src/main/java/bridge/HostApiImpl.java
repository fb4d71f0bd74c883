package bridge;

import java.util.concurrent.Callable;

/**
 * Answers host calls with what source gives.
 */
public final class HostApiImpl implements HostApi {
    private final Callable<?> source;

    public HostApiImpl(Callable<?> source) {
        this.source = source;
    }

    public Object fetch() throws Exception {
        return source.call();
    }
}
