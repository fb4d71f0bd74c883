/*
 * Reset methods return a builder, so calls can chain before createSource.
 */
package app.media.source;

public interface SourceBuilder {
    SourceBuilder resetErrorPolicy();

    SourceBuilder resetDrmProvider();

    BaseSource createSource(player.MediaEntry mediaEntry);
}
