package formats;

/**
 * Format details of a representation, held by the cursor made for them.
 */
public final class FormatInfo {
}
