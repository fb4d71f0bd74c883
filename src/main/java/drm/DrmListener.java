/*
 * Marker type for DRM listeners, which DrmListenerEntry wraps in dispatcher lists.
 */
package drm;

public interface DrmListener {
}
