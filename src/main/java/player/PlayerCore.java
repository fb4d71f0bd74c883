package player;

import analytics.AnalyticsCollector;

import android.view.Surface;

/**
 * The player: reports its events to the collector and draws video to the output surface.
 */
public final class PlayerCore {
    public final AnalyticsCollector analyticsCollector;
    public Surface outputSurface;

    public PlayerCore(AnalyticsCollector analyticsCollector) {
        this.analyticsCollector = analyticsCollector;
    }

    // The new surface replaces the old one as the video output.
    public void setOutputSurface(Surface surface) {
        outputSurface = surface;
    }
}
