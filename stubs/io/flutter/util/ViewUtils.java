// Stand-in for an outside class: view helpers that test a view against a set of classes.
package io.flutter.util;

import android.view.View;

public final class ViewUtils {
    public interface ViewVisitor {
        boolean run(View view);
    }

    // True when the view is an instance of one of the types.
    public static boolean b(Class[] types, View view) {
        for (Class type : types) {
            if (type.isInstance(view)) {
                return true;
            }
        }
        return false;
    }
}
