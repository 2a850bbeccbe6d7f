// Stand-in for Glide's TransformationUtils: the lock held while drawing into a pooled bitmap.
package com.bumptech.glide.load.resource.bitmap;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public final class TransformationUtils {
    public static final Lock BITMAP_DRAWABLE_LOCK = new ReentrantLock();
}
