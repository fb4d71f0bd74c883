/*
 * Input a PageSeeker reads from; it declares no methods.
 */
package extractor;

public interface InputReader {
}
