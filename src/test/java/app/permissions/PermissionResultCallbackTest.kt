/*
 * Checks that PermissionResultCallback with kind 0 reduces the grant map to one boolean, true when
 * either location permission is granted. Other kinds pass the whole map on.
 */
package app.permissions

import org.junit.Assert.assertEquals
import org.junit.Test

class PermissionResultCallbackTest {
    private val coarse = "android.permission.ACCESS_COARSE_LOCATION"
    private val fine = "android.permission.ACCESS_FINE_LOCATION"

    @Test
    fun eitherLocationGrantCountsAndOtherKindsGetTheMap() {
        val results = mutableListOf<Any?>()
        val location = PermissionResultCallback({ results += it }, 0)
        location.onActivityResult(mapOf(coarse to false, fine to true))
        location.onActivityResult(mapOf(coarse to true))
        location.onActivityResult(mapOf(coarse to false, fine to false))
        // An empty map counts as not granted.
        location.onActivityResult(emptyMap<String, Boolean>())
        assertEquals(listOf(true, true, false, false), results)

        val grants = mapOf("android.permission.POST_NOTIFICATIONS" to true)
        PermissionResultCallback({ results += it }, 1).onActivityResult(grants)
        // Kind 1 hands on the map itself, not a boolean.
        assertEquals(grants, results.last())
    }
}
