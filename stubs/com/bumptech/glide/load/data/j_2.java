// Stand-in for Glide's asset path fetcher under its short name: the assets and path it reads (MultiTypeHolder's asset fetcher factory role).
package com.bumptech.glide.load.data;

import android.content.res.AssetManager;

public class j_2 implements e_2 {
    public final AssetManager a;
    public final String b;
    public final int c;

    public j_2(AssetManager assets, String path, int kind) {
        this.a = assets;
        this.b = path;
        this.c = kind;
    }
}
