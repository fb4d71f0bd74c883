package extraction;

/**
 * The extractors a source's periods may try on a stream.
 */
public final class ExtractorSet {
}
