// Stands in for the Realtime Database's ChildChangeAccumulator: the changes kept by child key.
package com.google.firebase.database.core.view;

import java.util.HashMap;
import java.util.Map;

import event.Change;

public final class ChildChangeAccumulator {
    public final Map<Object, Object> changeMap = new HashMap<>();

    public void trackChildChange(Change change) {
        changeMap.put(change.getChildKey(), change);
    }
}
