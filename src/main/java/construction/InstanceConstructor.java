/*
 * Supplies an object on each construct call; implementations decide how.
 */
package construction;

public interface InstanceConstructor {
    Object construct();
}
