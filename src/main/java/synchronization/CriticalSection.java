/*
 * Code to run as one unit, returning its result as an Object.
 */
package synchronization;

public interface CriticalSection {
    Object execute();
}
