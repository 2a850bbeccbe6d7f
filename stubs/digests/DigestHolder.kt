// Stands in for Glide's SafeKeyGenerator.PoolableDigestContainer: a SHA-256 digest.
package digests

import java.security.MessageDigest

class DigestHolder(val messageDigest: MessageDigest)
