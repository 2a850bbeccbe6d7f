// Stands in for a library's signing-key source.
package crypto

interface KeySource {
    fun loadSigningKey(): Any
}
