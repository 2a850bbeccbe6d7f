// Stands in for a library's key manager: makes a key.
package crypto

interface KeyManager {
    fun createKey(spec: Any?): Any
}
