package failure;

/**
 * A credential request that failed.
 */
public final class CredentialError extends Exception {
    public CredentialError(String message) {
        super(message);
    }
}
