// Stand-in for Glide's AssetPathFetcher: the assets and path it reads (MultiTypeHolder's asset fetcher factory role).
package com.bumptech.glide.load.data;

import android.content.res.AssetManager;

public class AssetPathFetcher implements DataFetcher {
    public final AssetManager assetManager;
    public final String assetPath;
    public final int kind;

    public AssetPathFetcher(AssetManager assets, String path, int kind) {
        this.assetManager = assets;
        this.assetPath = path;
        this.kind = kind;
    }
}
