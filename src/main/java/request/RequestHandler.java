package request;

import credential.ResultCallback;

/**
 * Handles a credential request and reports to the callback.
 */
public final class RequestHandler {
    private final ResultCallback callback;

    public RequestHandler(ResultCallback callback) {
        this.callback = callback;
    }

    public ResultCallback getCallback() {
        return callback;
    }
}
