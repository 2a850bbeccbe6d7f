// Stands in for the Realtime Database's token change listener.
package app.tokens

fun interface TokenSink {
    fun onTokenChanged(token: String?)
}
