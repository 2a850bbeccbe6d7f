// Stands in for kotlinx-serialization-json's lexer error messages.
package jsonreader

object LexerErrors {
    /**
     * Fails without the library's hint on allowing trailing commas.
     */
    @JvmStatic
    fun invalidTrailingComma(lexer: JsonLexer, entity: String): Nothing =
        lexer.fail("Trailing comma before the end of JSON $entity")

    @JvmStatic
    fun tokenDescription(token: Byte): String = when (token.toInt()) {
        1 -> "quotation mark '\"'"
        4 -> "comma ','"
        5 -> "colon ':'"
        6 -> "start of the object '{'"
        7 -> "end of the object '}'"
        8 -> "start of the array '['"
        9 -> "end of the array ']'"
        10 -> "end of the input"
        else -> "valid token"
    }
}
