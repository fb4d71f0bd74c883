/*
 * Work applied to a cursor or a database, returning any result.
 */
package eventstore;

public interface CursorFunction {
    Object apply(Object cursor);
}
