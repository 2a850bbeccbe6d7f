// Stands in for Firebase App Check's token listener as the Realtime Database registers it.
package auth

interface TokenChangeCallback {
    fun onAppCheckTokenChanged(str: String?)
}
