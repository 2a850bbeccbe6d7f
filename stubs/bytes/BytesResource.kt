// Stands in for Glide's BytesResource: a byte array held as a resource.
package bytes

import app.helper.Resource

class BytesResource(private val bytes: ByteArray) : Resource {
    override fun get(): Any = bytes

    override fun recycle() {
    }
}
