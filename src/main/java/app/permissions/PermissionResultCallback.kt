/*
 * Turns a multiple-permission result, which maps permission names to grant flags, into a callback.
 * Kind 0 reports whether any location permission was granted, and every other kind passes on the
 * whole map.
 */
package app.permissions

import androidx.activity.result.ActivityResultCallback

class PermissionResultCallback(
    private val callback: ((Any?) -> Unit)?,
    private val kind: Int
) : ActivityResultCallback<Any?> {

    override fun onActivityResult(result: Any?) {
        val map = result as Map<String, *>
        when (kind) {
            0 -> {
                if (callback != null) {
                    // A missing or null entry is not equal to true, so it counts as denied.
                    val locationGranted = map["android.permission.ACCESS_COARSE_LOCATION"] == true ||
                            map["android.permission.ACCESS_FINE_LOCATION"] == true
                    callback(locationGranted)
                }
            }
            else -> {
                if (callback != null) {
                    callback(map)
                }
            }
        }
    }
}
