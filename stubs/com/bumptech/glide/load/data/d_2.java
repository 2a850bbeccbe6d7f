// Stands in for Glide's DataFetcher.DataCallback under its obfuscated name: data ready (j) or load failed (f).
package com.bumptech.glide.load.data;

public interface d_2 {
    void j(Object data);

    void f(Exception e);
}
