// Stands in for Glide's Option.CacheKeyUpdater: writes an option's value into a cache key digest.
package app.digest

import java.security.MessageDigest

interface DigestUpdater {
    fun encrypt(bytes: ByteArray, value: Any?, md: MessageDigest)
}
