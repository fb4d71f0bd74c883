package util;

import java.util.Objects;

public class ObjectUtils {

    // Callers pass boxed primitives too, so this must compare with equals, never ==.
    public static boolean equal(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
