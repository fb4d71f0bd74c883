package runtime;

/**
 * A failed outcome, carrying the exception that caused it.
 */
public final class Failure {
    public final Throwable exception;

    public Failure(Throwable exception) {
        this.exception = exception;
    }
}
