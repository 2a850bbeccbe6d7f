// Stands in for firebase-appcheck's DefaultFirebaseAppCheck as it keeps the stored token: the storage
// helper's preferences and the token in memory.
package app.dispatch

import app.lazy.LazyValue

class AppCheckTokenManager(preferences: LazyValue) {
    val storage = Storage(preferences)
    var cachedToken: AppCheckToken? = null

    class Storage(val preferences: LazyValue)
}
