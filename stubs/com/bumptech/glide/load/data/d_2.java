// Stands in for Glide's DataFetcher.DataCallback under its obfuscated name: data ready or load failed.
package com.bumptech.glide.load.data;

public interface d_2 {
    void onDataReady(Object data);

    void onLoadFailed(Exception e);
}
