// Stands in for the Realtime Database's GetTokenCallback: a token fetch's result or error.
package connection

interface TokenCallback {
    fun onError(s: String)

    fun onResult(s: String)
}
