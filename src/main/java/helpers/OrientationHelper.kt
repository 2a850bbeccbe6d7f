package helpers

import android.content.Context

object OrientationHelper {
	/** The screen's orientation (Configuration.ORIENTATION_*: 2 = landscape). */
	@JvmStatic
	fun getOrientation(context: Context): Int = context.resources.configuration.orientation
}
