// Stand-in for Glide's UriLoader: the factory that made it, and its LocalUriFetcherFactory (MultiTypeHolder's model
// loader and local uri fetcher factory roles).
package com.bumptech.glide.load.model;

import android.net.Uri;

import com.bumptech.glide.load.data.DataFetcher;

public class UriLoader implements ModelLoader {
    public final Object factory;

    public UriLoader(Object factory) {
        this.factory = factory;
    }

    public interface LocalUriFetcherFactory {
        DataFetcher build(Uri uri);
    }
}
