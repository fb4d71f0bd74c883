/*
 * Empty class that declares no fields or methods.
 */
package captions;

public class CueSet {
}
