package com.bumptech.glide;

/**
 * Small shared helpers.
 */
public final class d_2 {
    private d_2() {
    }

    /** The separator between the parts of a credit line. */
    public static String B() {
        return ", ";
    }
}
