// Stands in for Play services' Preconditions: argument checks.
package com.google.android.gms.common.internal

object Preconditions {
    @JvmStatic
    fun <T> checkNotNull(value: T?): T = value ?: throw NullPointerException("null reference")

    @JvmStatic
    fun checkNotEmpty(value: String?): String =
        if (value.isNullOrEmpty()) throw IllegalArgumentException("Given String is empty or null") else value
}
