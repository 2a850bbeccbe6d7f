/*
 * Two constants, ALWAYS and LAST, with ordinals 0 and 1 in declaration order.
 */
package app.ui.widget;

public enum VisibilityMode {
    ALWAYS,
    LAST
}
