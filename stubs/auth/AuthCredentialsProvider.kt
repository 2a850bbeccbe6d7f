// Stands in for Firestore's FirebaseAuthCredentialsProvider: the auth provider it follows, its id-token listener, and
// what it does when the token changes (counted in tokenChanges).
package auth

import authapi.InternalAuthProvider

class AuthCredentialsProvider(val tokenListener: Any?) {
    var authProvider: InternalAuthProvider? = null
    var tokenChanges = 0

    fun onIdTokenChanged() {
        tokenChanges++
    }
}
