package mediautil;

/**
 * Twins of exoutil.Checks under the names some callers use; both throw IllegalStateException.
 */
public final class StateChecks {
    private StateChecks() {
    }

    public static void checkStateNotNull(Object reference) {
        exoutil.Checks.checkState(reference != null);
    }

    public static void checkCondition(boolean expression) {
        exoutil.Checks.checkState(expression);
    }
}
