// Stands in for Glide's drawable Resource.
package drawables

import android.graphics.drawable.Drawable

class DrawableResource(val drawable: Drawable, val kind: Int)
