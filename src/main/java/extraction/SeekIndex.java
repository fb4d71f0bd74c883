/*
 * Marker for seek indexes such as MetadataSeekIndex; it declares no methods.
 */
package extraction;

public interface SeekIndex {
}
