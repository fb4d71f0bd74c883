/*
 * Renders a constructor as its class name and parameter type names.
 */
package reflection;

import java.lang.reflect.Constructor;

public final class ReflectionHelper {
    private ReflectionHelper() {
    }

    // For example "app.Item(int, java.lang.String)".
    public static String describeConstructor(Constructor<?> constructor) {
        StringBuilder text = new StringBuilder(constructor.getDeclaringClass().getName()).append('(');
        Class<?>[] types = constructor.getParameterTypes();
        for (int i = 0; i < types.length; i++) {
            // Commas go only between parameters, so a constructor with none gives empty
            // parentheses; getTypeName writes arrays as int[].
            text.append(i == 0 ? "" : ", ").append(types[i].getTypeName());
        }
        return text.append(')').toString();
    }
}
