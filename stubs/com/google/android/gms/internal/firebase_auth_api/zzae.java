// Stands in for Firebase Auth's internal string check: null or empty.
package com.google.android.gms.internal.firebase_auth_api;

public final class zzae {
    private zzae() {
    }

    public static boolean zzc(String value) {
        return value == null || value.isEmpty();
    }
}
