// Stands in for a library factory of text values (unidentified): a value made from a hash and a key.
package app.chrono

interface ChronoValue

class TextValue(val text: String) : ChronoValue

interface ValueFactory {
    fun createShortenedURL(hashString: String, keyID: String): ChronoValue
}
