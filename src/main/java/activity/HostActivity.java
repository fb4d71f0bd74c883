package activity;

import android.app.Activity;
import android.window.OnBackInvokedDispatcher;

/**
 * An activity that hands the system's back gesture to a BackDispatcher.
 */
public class HostActivity extends Activity {

    // The back invoker (API 33+) reports each back gesture to the dispatcher.
    public static void addObserverForBackInvoker(HostActivity activity, BackDispatcher dispatcher) {
        activity.getOnBackInvokedDispatcher().registerOnBackInvokedCallback(
            OnBackInvokedDispatcher.PRIORITY_DEFAULT,
            dispatcher::onBackPressed
        );
    }
}
