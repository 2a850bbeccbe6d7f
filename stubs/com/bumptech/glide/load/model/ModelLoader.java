// Stand-in for Glide's ModelLoader (MultiTypeHolder's model loader factory role).
package com.bumptech.glide.load.model;

public interface ModelLoader {
}
