package screens

import results.ResultCallback

/** Hands the answer of a single-permission request (kind 27: background location) to the screen that asked. */
class ScreenCallback(private val host: PermissionHost?, private val kind: Int) : ResultCallback {
    override fun onActivityResult(result: Any?) {
        host?.onPermissionResult(result == true)
    }
}
