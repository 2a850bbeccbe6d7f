// Stand-in for Glide's ModelLoaderFactory (MultiTypeHolder's model loader factory role).
package com.bumptech.glide.load.model;

public interface ModelLoaderFactory {
    ModelLoader build(MultiModelLoaderFactory multiFactory);
}
