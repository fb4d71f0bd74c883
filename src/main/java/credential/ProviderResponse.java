package credential;

/**
 * The answer of a credential provider.
 */
public final class ProviderResponse {
}
