// Stands in for the callbacks ConfigHelper's library pieces take: Glide's Downsampler.DecodeCallbacks
// (DecodeListener) and a start callback (Starter).
package app.util

interface DecodeListener

fun interface Starter {
    fun onStart()
}
