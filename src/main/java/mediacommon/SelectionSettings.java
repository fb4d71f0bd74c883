/*
 * Track selection parameters passed to onTrackSelectionParametersChanged; no members declared.
 */
package mediacommon;

public class SelectionSettings {
}
