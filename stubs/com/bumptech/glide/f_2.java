// Stands in for the Realtime Database's ChildChangeAccumulator (under Glide's obfuscated name): the changes kept by child key.
package com.bumptech.glide;

import java.util.HashMap;
import java.util.Map;

import event.Change;

public final class f_2 {
    public final Map<Object, Object> a = new HashMap<>();

    public void a(Change change) {
        a.put(change.getChildKey(), change);
    }
}
