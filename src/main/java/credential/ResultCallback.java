package credential;

/**
 * Receives the outcome of a credential request.
 */
public interface ResultCallback {
    void onResult(Object result);

    void onError(Throwable error);
}
