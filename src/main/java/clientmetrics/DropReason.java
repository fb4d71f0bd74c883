/*
 * Turns a reason code read from log_event_dropped into its constant. forCode scans every constant
 * and throws IllegalArgumentException when none has the code.
 */
package clientmetrics;

public enum DropReason {
    MESSAGE_TOO_OLD(1);

    // Stored in log_event_dropped.reason.
    public final int code;

    DropReason(int code) {
        this.code = code;
    }

    public static DropReason forCode(int code) {
        for (DropReason reason : values()) {
            if (reason.code == code) {
                return reason;
            }
        }
        throw new IllegalArgumentException("Unknown drop reason " + code);
    }
}
