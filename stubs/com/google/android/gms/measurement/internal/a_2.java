// Stands in for an obfuscated helper in Play services' measurement package: a message followed by a number (d), two
// texts joined (e).
package com.google.android.gms.measurement.internal;

public final class a_2 {
    private a_2() {
    }

    public static String d(int value, String message) {
        return message + value;
    }

    public static String e(String first, String second) {
        return first + second;
    }
}
