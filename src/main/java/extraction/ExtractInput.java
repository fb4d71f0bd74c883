/*
 * Input a LegacyPageSeeker reads seek positions from; it declares no methods.
 */
package extraction;

public interface ExtractInput {
}
