// Stands in for Glide's Resource: something whose memory is given back by recycle().
package app.helper

fun interface RecyclableResource {
    fun recycle()
}
