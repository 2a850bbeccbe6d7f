// Stands in for Play services' Objects: equality of two possibly null objects.
package com.google.android.gms.common.internal

object Objects {
    @JvmStatic
    fun equal(a: Any?, b: Any?): Boolean = a == b
}
