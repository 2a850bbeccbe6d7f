package screens

import e.b_2

/** Hands the answer of a single-permission request (kind 27: background location) to the screen that asked. */
class ScreenCallback(private val host: PermissionHost?, private val kind: Int) : b_2 {
    override fun d(result: Any?) {
        host?.onPermissionResult(result == true)
    }
}
