// Stands in for a Play services measurement operation (an AAR) under its obfuscated name: only its name is read.
package com.google.android.gms.internal.measurement;

public class zzbl {
    public final String name;

    public zzbl(String name) {
        this.name = name;
    }
}
