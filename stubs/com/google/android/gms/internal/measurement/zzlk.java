// Stands in for a Play services protobuf writer (an AAR) under its obfuscated name: the size of a value written
// as a varint.
package com.google.android.gms.internal.measurement;

public class zzlk {
    public static int zzz(int value) {
        int size = 1;
        while ((value & ~0x7F) != 0) {
            size++;
            value >>>= 7;
        }
        return size;
    }
}
