/*
 * Builds a FixedList of tracks for one renderer's group and support values.
 */
package trackselection;

public interface TrackInfoFactory {
    fixedcollections.FixedList createTracks(int rendererIndex, mediacommon.TrackGroupInfo group, int[] support);
}
