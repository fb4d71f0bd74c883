package player;

/**
 * What a source tells its callers about its windows and periods.
 */
public abstract class TimelineInfo {
}
