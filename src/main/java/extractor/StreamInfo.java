/*
 * Stream metadata that seek tables and indexes are built from; no methods.
 */
package extractor;

public interface StreamInfo {
}
