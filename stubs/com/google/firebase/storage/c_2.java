// Stands in for firebase-storage's StorageTask under its obfuscated name: run (e) and ensure the final state (a).
package com.google.firebase.storage;

public abstract class c_2 {
    public abstract void e();

    public abstract void a();
}
