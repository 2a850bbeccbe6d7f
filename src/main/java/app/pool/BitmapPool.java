package app.pool;

import android.graphics.Bitmap;

public interface BitmapPool {
    void clearMemory();

    Bitmap getBitmap(int width, int height, Bitmap.Config config);

    Bitmap obtainBitmap(int width, int height, Bitmap.Config config);

    void releaseBitmap(Bitmap bitmap);

    void trimToSize(int max);
}
