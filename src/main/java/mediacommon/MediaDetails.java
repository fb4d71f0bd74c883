/*
 * Media metadata given to onMediaMetadataChanged and held by PlayerOwner; no members.
 */
package mediacommon;

public class MediaDetails {
}
