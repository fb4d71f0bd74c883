/*
 * Track selection parameters a TrackInfo is built with; no members.
 */
package trackselection;

public class SelectionParameters {
}
