package com.bumptech.glide;

/**
 * Small shared helpers.
 */
public final class d_2 {
    private d_2() {
    }

    /** True when the text is null, empty or only whitespace. */
    public static boolean A(String text) {
        return text == null || text.trim().isEmpty();
    }

    /** The separator between the parts of a credit line. */
    public static String B() {
        return ", ";
    }
}
