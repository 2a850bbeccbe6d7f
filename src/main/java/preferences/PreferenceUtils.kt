/*
 * Opens the private SharedPreferences file named after the package plus "_preferences", the name
 * Android uses for default preferences.
 */
package preferences

import android.content.Context
import android.content.SharedPreferences

object PreferenceUtils {
    /** The app's default preferences. */
    @JvmStatic
    fun getPreferences(context: Context): SharedPreferences =
        context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)
}
