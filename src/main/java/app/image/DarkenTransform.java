/*
 * Darkens a bitmap by drawing it unchanged into a pooled bitmap of the same size and config, then
 * covering it with a translucent black rectangle. Because the alpha is a fixed constant, every
 * instance behaves the same. equals, hashCode and updateDigest all reflect that, so any two
 * instances are treated as the same transform.
 */
package app.image;

import app.transform.BaseBitmapTransform;

import app.util.HashUtils;

import app.key.CacheKey;
import app.pool.BitmapPool;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

public final class DarkenTransform extends BaseBitmapTransform {
    public static final byte[] ID_BYTES = DarkenTransform.class.getName().getBytes(CacheKey.CHARSET);
    private static final int VALUE = 51; // 20% darken

    @Override
    public Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        // The output keeps the source's own dimensions and config. It is taken from the pool
        // rather than newly allocated.
        Bitmap result = pool.getBitmap(toTransform.getWidth(), toTransform.getHeight(), toTransform.getConfig());
        result.setHasAlpha(true);

        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.BLACK);
        paint.setAlpha(VALUE);
        // Order matters: the source is drawn first with no paint, then the black overlay at alpha
        // 51 of 255 is blended over it.
        canvas.drawBitmap(toTransform, 0, 0, null);
        canvas.drawRect(0, 0, result.getWidth(), result.getHeight(), paint);

        return result;
    }

    @Override
    public boolean equals(Object o) {
        // No per-instance state exists, so type alone decides equality.
        return o instanceof DarkenTransform;
    }

    @Override
    public int hashCode() {
        return HashUtils.combineHash("m6.b".hashCode(), HashUtils.combineHash(VALUE, 17));
    }

    @Override
    public void updateDigest(MessageDigest digest) {
        // Writes the class name bytes, then VALUE as four big-endian bytes. Changing VALUE
        // therefore changes the digest.
        digest.update(ID_BYTES);
        digest.update(ByteBuffer.allocate(4).putInt(VALUE).array());
    }
}
