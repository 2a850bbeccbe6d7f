package com.bumptech.glide;

// Stands in for a helper class merged into Glide's package (string checks); only the members called.
public final class d_2 {
    private d_2() {
    }

    /** True when the text is null, empty or only whitespace. */
    public static boolean A(String text) {
        return text == null || text.trim().isEmpty();
    }
}
