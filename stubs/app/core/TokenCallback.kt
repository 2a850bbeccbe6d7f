// Stands in for the Realtime Database's GetTokenCompletionListener: told the token, or null.
package app.core

fun interface TokenCallback {
    fun onToken(token: String?)
}
