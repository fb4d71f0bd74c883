package app.media.source;

/**
 * One period of a source, made by createPeriod and handed back to releasePeriod.
 */
public interface SourcePeriod {
}
