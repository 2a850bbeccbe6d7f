package app.transform;

import android.graphics.Bitmap;

import app.pool.BitmapPool;

import java.security.MessageDigest;

/**
 * A change made to a loaded bitmap, drawing into bitmaps taken from the pool. The digest makes
 * the transformation part of the cache key.
 */
public abstract class BaseBitmapTransform {
    public abstract Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight);

    public abstract void updateDigest(MessageDigest digest);
}
