package firebase;

/**
 * One app set up under its name.
 */
public final class AppInstance {
    public final String name;

    public AppInstance(String name) {
        this.name = name;
    }
}
