package arguments;

public final class Arguments {
    private Arguments() {
    }

    // Names the missing parameter in the exception.
    public static void checkParameter(String name, Object value) {
        if (value == null) {
            throw new NullPointerException(name + " is required");
        }
    }
}
