// Stand-in for Glide's MultiModelLoaderFactory (MultiTypeHolder's model loader factory role).
package com.bumptech.glide.load.model;

public class MultiModelLoaderFactory {
}
