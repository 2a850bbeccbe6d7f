// Stands in for Firebase Auth's internal exception with a message.
package com.google.firebase.auth.internal;

public class zzbu extends Exception {
    public zzbu(String message) {
        super(message);
    }
}
