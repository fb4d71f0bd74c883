/*
 * A track group described only by its number of tracks, length.
 */
package mediacommon;

public final class TrackGroupInfo {
    public final int length;

    public TrackGroupInfo(int length) {
        this.length = length;
    }
}
