/*
 * Creates SingleSource instances that share one data channel factory, one extractor set wrapped in
 * a kind 0 MultiRoleHandler, one load error policy and a check interval of 1048576. A DRM manager
 * is chosen separately for each media entry by the provider factory.
 */
package app.media.source;

import io.sentry.j1_2;

public final class SourceFactory implements SourceBuilder {
    public final upstream.DataChannelFactory dataSourceFactory;
    public RoleProvider drmSessionManagerProviderFactory;
    public io.sentry.hints.i_2 loadErrorHandlingPolicy;
    public final MultiRoleHandler extractorsFactory;
    public final int continueLoadingCheckInterval;

    public SourceFactory(j1_2 dataSourceFactory, extraction.ExtractorSet extractors) {
        this.dataSourceFactory = dataSourceFactory;
        this.extractorsFactory = new MultiRoleHandler(0, extractors);
        this.drmSessionManagerProviderFactory = new RoleProvider(20);
        this.loadErrorHandlingPolicy = new io.sentry.hints.i_2(false);
        this.continueLoadingCheckInterval = 1048576;
    }

    @Override // SourceBuilder
    public final SourceBuilder resetErrorPolicy() {
        this.loadErrorHandlingPolicy = new io.sentry.hints.i_2(false);
        return this;
    }

    @Override // SourceBuilder
    public final SourceBuilder resetDrmProvider() {
        // Restores a fresh kind 20 provider and returns this so calls can be chained.
        this.drmSessionManagerProviderFactory = new RoleProvider(20);
        return this;
    }

    @Override // SourceBuilder
    public final BaseSource createSource(player.MediaEntry mediaEntry) {
        // An entry without local settings fails here, before the DRM lookup.
        mediaEntry.localSettings.getClass();
        drm.DrmManager drmManager = this.drmSessionManagerProviderFactory.providerFor(mediaEntry);
        return new SingleSource(mediaEntry, this.dataSourceFactory, this.extractorsFactory, drmManager, this.loadErrorHandlingPolicy, this.continueLoadingCheckInterval);
    }
}
