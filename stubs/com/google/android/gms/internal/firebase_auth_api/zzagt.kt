// Stands in for Firebase Auth's reCAPTCHA configuration: the providers it is enforced for.
package com.google.android.gms.internal.firebase_auth_api

class zzagt(private val enabledProviders: Set<String>) {
    fun zzc(provider: String): Boolean = provider in enabledProviders
}
