package provider;

import credential.ResultCallback;

/**
 * Talks to a credential provider and reports to the callback.
 */
public final class ProviderController {
    public final ResultCallback callback;

    public ProviderController(ResultCallback callback) {
        this.callback = callback;
    }
}
