/*
 * Marker for seek tables such as StreamSeekTable; it declares no methods.
 */
package extractor;

public interface SeekTable {
}
