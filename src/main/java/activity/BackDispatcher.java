package activity;

/**
 * Runs the back handling it was given each time back is pressed.
 */
public final class BackDispatcher {
    public final Runnable onBack;

    public BackDispatcher(Runnable onBack) {
        this.onBack = onBack;
    }

    public void onBackPressed() {
        onBack.run();
    }
}
