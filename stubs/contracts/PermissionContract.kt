// Stands in for AndroidX Activity's permission contracts: kind 4 asks for one permission (answer: granted or not),
// the others for several (answer: each permission mapped to granted or not).
package contracts

import android.content.pm.PackageManager

class PermissionContract(private val kind: Int) {
    @Suppress("UNCHECKED_CAST")
    fun permissionsOf(input: Any): Array<String> = if (kind == 4) arrayOf(input as String) else input as Array<String>

    fun parseResult(permissions: Array<out String>, grantResults: IntArray): Any {
        val granted = LinkedHashMap<String, Boolean>()
        for (i in permissions.indices) {
            granted[permissions[i]] = grantResults.getOrNull(i) == PackageManager.PERMISSION_GRANTED
        }
        return if (kind == 4) granted.values.firstOrNull() ?: false else granted
    }
}
