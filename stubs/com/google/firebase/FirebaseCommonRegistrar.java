// Stands in for firebase-common's FirebaseCommonRegistrar: makes a value safe for a version string.
package com.google.firebase;

public class FirebaseCommonRegistrar {
    public static String safeValue(String value) {
        return value.replace(' ', '_').replace('/', '_');
    }
}
