// Stands in for the Play Billing library's immutable list helper: zzl() is the empty list.
package com.google.android.gms.internal.play_billing

object zzco {
    @JvmStatic
    fun zzl(): List<Any?> = emptyList()
}
