/*
 * Exposes five fixed static int arrays whose names state their length, holding one, four, nine,
 * three and five ids.
 */
package app.generated;

public abstract class StyleableIds {
    public static final int[] styleableSingle                  = new int[]{16843063};
    public static final int[] styleableQuad                    = new int[]{2130968650, 2130969042, 2130969444, 2130969449};
    /**
     * Its nine entries are consecutive, 2130969516 through 2130969524.
     */
    public static final int[] styleableNine                    = new int[]{2130969516, 2130969517, 2130969518, 2130969519, 2130969520, 2130969521, 2130969522, 2130969523, 2130969524};
    public static final int[] styleableTriple                  = new int[]{16843722, 16843723, 16843724};
    public static final int[] styleableQuint                   = new int[]{16842930, 16843256, 2130969058, 2130969059, 2130969997};
}
