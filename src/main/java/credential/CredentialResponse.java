package credential;

/**
 * The answer to a credential request.
 */
public final class CredentialResponse {
}
