/*
 * Describes one track for selection by renderer index, group, index within the group, parameters
 * and support value; trackIndex is not checked against group.length.
 */
package trackselection;

public final class TrackInfo {
    public final int rendererIndex;
    public final mediacommon.TrackGroupInfo group;
    public final int trackIndex;
    public final SelectionParameters parameters;
    public final int support;

    public TrackInfo(int rendererIndex, mediacommon.TrackGroupInfo group, int trackIndex, SelectionParameters parameters, int support) {
        this.rendererIndex = rendererIndex;
        this.group = group;
        this.trackIndex = trackIndex;
        this.parameters = parameters;
        this.support = support;
    }
}
