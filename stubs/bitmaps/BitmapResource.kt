// Stands in for Glide's BitmapResource: a bitmap with the pool it returns to.
package bitmaps

import android.graphics.Bitmap
import app.pool.BitmapPool

class BitmapResource(val pool: BitmapPool, val bitmap: Bitmap)
