// Stands in for Firebase Auth's reCAPTCHA configuration: the providers it is enforced for.
package com.google.android.gms.internal.firebase_auth_api

class zzagt @JvmOverloads constructor(private val enabledProviders: Set<String>, private val siteKey: String = "") {
    fun zza(): String = siteKey

    fun zzc(provider: String): Boolean = provider in enabledProviders
}
