// Stands in for a library check of a data header's first bytes (unidentified).
package app.headers

interface HeaderMatcher {
    fun storeKey(snapshot: ByteArray): Boolean
}
