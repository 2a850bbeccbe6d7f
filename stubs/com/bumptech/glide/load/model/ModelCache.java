// Stand-in for Glide's ModelCache: a bounded map of models (MultiTypeHolder's kind 8).
package com.bumptech.glide.load.model;

import java.util.LinkedHashMap;
import java.util.Map;

public class ModelCache {
    public final Map<Object, Object> cache;

    public ModelCache(final long size) {
        this.cache = new LinkedHashMap<Object, Object>(16, 0.75f, true) {
            @Override
            protected boolean removeEldestEntry(Map.Entry<Object, Object> eldest) {
                return size() > size;
            }
        };
    }
}
