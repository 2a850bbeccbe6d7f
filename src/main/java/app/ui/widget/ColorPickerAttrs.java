/*
 * Attribute-id arrays in the shape of styleable tables: three entries each for the bar, alternate
 * bar and border sets, and ten for the view set. The values are used as given.
 */
package app.ui.widget;

public abstract class ColorPickerAttrs {
    public static final int[] altBarAttrs = {
            2130968708,
            2130968712,
            2130969677
    };
    public static final int[] barAttrs = {
            2130969924,
            2130969925,
            2130969926
    };
    public static final int[] borderAttrs = {
            2130968709,
            2130968713,
            2130969678
    };
    public static final int[] viewAttrs = {
            2130968595,
            2130968978,
            2130969107,
            2130969108,
            2130969231,
            2130969559,
            2130969616,
            2130969675,
            2130969679,
            2130969680
    };
}
