package manifest;

/**
 * Manifest details of a source, held by the cursor made for them.
 */
public final class SourceInfo {
}
