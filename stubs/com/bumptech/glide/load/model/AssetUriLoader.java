// Stand-in for Glide's AssetUriLoader: the assets and the factory that made it, and its AssetFetcherFactory
// (MultiTypeHolder's model loader and asset fetcher factory roles).
package com.bumptech.glide.load.model;

import android.content.res.AssetManager;

import com.bumptech.glide.load.data.DataFetcher;

public class AssetUriLoader implements ModelLoader {
    public final int kind;
    public final AssetManager assetManager;
    public final Object factory;

    public AssetUriLoader(int kind, AssetManager assets, Object factory) {
        this.kind = kind;
        this.assetManager = assets;
        this.factory = factory;
    }

    public interface AssetFetcherFactory {
        DataFetcher buildFetcher(AssetManager assets, String assetPath);
    }
}
