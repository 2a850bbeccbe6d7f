// Stands in for the Realtime Database's TokenProvider: gets an auth token.
package auth

import app.core.TokenCallback

interface TokenRequester {
    fun fetchFromCache(forceRefresh: Boolean, callback: TokenCallback)
}
