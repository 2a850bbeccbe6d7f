package helpers

import android.content.Context

object BindingAdapters {
	/** The screen's orientation (Configuration.ORIENTATION_*: 2 = landscape). */
	@JvmStatic
	fun getOrientation(context: Context): Int = context.resources.configuration.orientation
}
