// Stands in for Firebase's IdTokenListener.
package app.authsync

import app.authstate.TokenState

fun interface TokenChangeListener {
    fun onTokenChanged(state: TokenState)
}
