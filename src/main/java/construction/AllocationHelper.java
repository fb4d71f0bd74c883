package construction;

import java.lang.reflect.Field;
import java.util.Objects;

/**
 * Creates instances without running any constructor. A null class, interfaces and abstract
 * classes fail.
 */
public final class AllocationHelper {
    public static final AllocationHelper INSTANCE = new AllocationHelper();

    public Object allocate(Class<?> cls) throws Exception {
        // The raw allocation does not check for null, and would end the process.
        Objects.requireNonNull(cls);
        // Reached by reflection, as the class is not part of the public platform.
        Class<?> unsafeClass = Class.forName("sun.misc.Unsafe");
        Field field = unsafeClass.getDeclaredField("theUnsafe");
        field.setAccessible(true);
        return unsafeClass.getMethod("allocateInstance", Class.class).invoke(field.get(null), cls);
    }
}
