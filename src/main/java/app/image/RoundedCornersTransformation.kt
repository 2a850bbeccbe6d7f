/*
 * Rounds the corners of a bitmap. transform draws the input through a bitmap shader into a pooled
 * bitmap, clipped to a rounded rectangle; the input is first converted to a supported config if
 * needed. updateDigest, equals and hashCode depend only on radius, so instances with equal radii
 * share a cache key and compare equal.
 */
package app.image

import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import app.key.CacheKey
import app.pool.BitmapPool
import app.transform.BaseBitmapTransform
import app.util.HashUtils
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Color.TRANSPARENT
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.RectF
import android.graphics.Shader.TileMode.CLAMP
import android.os.Build.VERSION.SDK_INT
import android.os.Build.VERSION_CODES.O
import java.nio.ByteBuffer
import java.security.MessageDigest
import kotlin.concurrent.withLock

internal class RoundedCornersTransformation(private val radius: Float) : BaseBitmapTransform() {

  override fun transform(pool: BitmapPool, inBitmap: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
    // Half-float pixels are kept on API 26+ when the input already uses RGBA_F16; every other
    // config is drawn as ARGB_8888.
    val config =
        when {
          SDK_INT >= O && Bitmap.Config.RGBA_F16 == inBitmap.config -> Bitmap.Config.RGBA_F16
          else -> Bitmap.Config.ARGB_8888
        }
    // An input in another config is copied into a pooled bitmap of the chosen config before the
    // shader samples it.
    val image = if (config == inBitmap.config) inBitmap else pool.getBitmap(inBitmap.width, inBitmap.height, config).also { Canvas(it).drawBitmap(inBitmap, 0f, 0f, null) }
    val result = pool.getBitmap(image.width, image.height, config).apply {
      setHasAlpha(true)
    }
    val paint = Paint().apply {
      isAntiAlias = true
      shader = BitmapShader(image, CLAMP, CLAMP)
    }
    val rect = RectF(0f, 0f, result.width.toFloat(), result.height.toFloat())
    TransformationUtils.BITMAP_DRAWABLE_LOCK.withLock {
      Canvas(result).apply {
        // Pooled bitmaps may hold old pixels, so the canvas is cleared first and the area outside
        // the corner arcs stays transparent.
        drawColor(TRANSPARENT, PorterDuff.Mode.CLEAR)
        // The eight values are an x and y radius for each of the four corners, all equal here.
        drawPath(Path().apply { addRoundRect(rect, floatArrayOf(radius, radius, radius, radius, radius, radius, radius, radius), Path.Direction.CW) }, paint)
        setBitmap(null)
      }
    }
    // Return the converted copy to the pool; the caller still owns the input bitmap
    if (image != inBitmap) pool.releaseBitmap(image)
    return result
  }

  override fun updateDigest(messageDigest: MessageDigest) {
    messageDigest.run {
      update(ID_BYTES)
      // Four big-endian float bytes follow the class name bytes, so different radii give different
      // digests.
      update(ByteBuffer.allocate(Int.SIZE_BYTES).putFloat(radius).array())
    }
  }

  override fun equals(other: Any?) =
      when {
        other is RoundedCornersTransformation -> radius == other.radius
        else -> false
      }

  override fun hashCode() = HashUtils.combineHash("m6.a".hashCode(), radius.hashCode())

  private companion object {
    private val ID_BYTES = RoundedCornersTransformation::class.java.name.toByteArray(charset = CacheKey.CHARSET)
  }
}
