/*
 * Holds two ints and an Intent in final fields, stored as given, null included.
 */
package response;

import android.content.Intent;

public final class IntentHolderData {

    public final int first;

    public final int second;

    public final Intent intent;

    public IntentHolderData(int first, int second, Intent intent) {
        this.first = first;
        this.second = second;
        this.intent = intent;
    }
}
