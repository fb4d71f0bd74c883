/*
 * Wraps one DrmListener as an element of DrmDispatcher's shared list.
 */
package drm;

public final class DrmListenerEntry {
    public final DrmListener drmListener;

    public DrmListenerEntry(DrmListener drmListener) {
        this.drmListener = drmListener;
    }
}
