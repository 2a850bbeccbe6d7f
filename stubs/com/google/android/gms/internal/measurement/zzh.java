// Stands in for a Play services measurement check (an AAR) under its obfuscated name: an operation's arguments
// must number as it asks.
package com.google.android.gms.internal.measurement;

import java.util.List;

public class zzh {
    public static void zzh(String operation, int count, List<?> arguments) {
        if (arguments.size() != count) throw new IllegalArgumentException(operation + " takes " + count + " arguments");
    }
}
