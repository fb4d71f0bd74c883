/*
 * Receives sample bytes with their time in microseconds; CaptionReader sends each a copy.
 */
package extractor;

public interface SampleOutput {
    void sampleData(long timeUs, byte[] data);
}
