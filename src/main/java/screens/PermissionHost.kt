package screens

/** A screen that asked for a permission and is told whether it was granted. */
interface PermissionHost {
    fun onPermissionResult(granted: Boolean)
}
