// Stands in for WorkManager's PackageManagerHelper: turns a component of the app on or off.
package packages

import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager

object PackageManagerHelper {
    @JvmStatic
    fun setComponentEnabled(context: Context, klass: Class<*>, enabled: Boolean) {
        val state = if (enabled) PackageManager.COMPONENT_ENABLED_STATE_ENABLED else PackageManager.COMPONENT_ENABLED_STATE_DISABLED
        context.packageManager.setComponentEnabledSetting(ComponentName(context, klass), state, PackageManager.DONT_KILL_APP)
    }
}
