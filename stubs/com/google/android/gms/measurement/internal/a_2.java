// Stands in for an obfuscated helper in Play services' measurement package: a message followed by a number.
package com.google.android.gms.measurement.internal;

public final class a_2 {
    private a_2() {
    }

    public static String d(int value, String message) {
        return message + value;
    }
}
