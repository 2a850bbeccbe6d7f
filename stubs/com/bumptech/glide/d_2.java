// Stand-in for a Glide helper under its short name: A = "is the text null or blank".
package com.bumptech.glide;

public final class d_2 {
    private d_2() {
    }

    public static boolean A(String text) {
        return text == null || text.trim().isEmpty();
    }
}
