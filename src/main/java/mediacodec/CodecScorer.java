/*
 * Ranks a codec by an integer score computed from it.
 */
package mediacodec;

public interface CodecScorer {
    int score(Object codec);
}
