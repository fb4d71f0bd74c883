package bridge;

// An error the host side reports with its own code and details.
public final class BridgeError extends RuntimeException {
    public final String code;
    public final Object details;

    public BridgeError(String code, String message, Object details) {
        super(message);
        this.code = code;
        this.details = details;
    }
}
