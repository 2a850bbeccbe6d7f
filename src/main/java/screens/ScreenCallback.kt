package screens

import androidx.activity.result.ActivityResultCallback

/** Hands the answer of a single-permission request (kind 27: background location) to the screen that asked. */
class ScreenCallback(private val host: PermissionHost?, private val kind: Int) : ActivityResultCallback<Any?> {
    override fun onActivityResult(result: Any?) {
        host?.onPermissionResult(result == true)
    }
}
