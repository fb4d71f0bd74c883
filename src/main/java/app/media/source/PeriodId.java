package app.media.source;

/**
 * Names one period of a source.
 */
public final class PeriodId {
}
