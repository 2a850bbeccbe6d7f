// Stands in for Glide's Key: writes itself into a digest.
package keys

import java.security.MessageDigest

fun interface CacheableKey {
    fun writeTo(digest: MessageDigest)
}
