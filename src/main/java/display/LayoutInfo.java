package display;

/**
 * A report on the window's layout.
 */
public final class LayoutInfo {
}
