// Stands in for kotlinx-serialization-json's lexer: the members the JSON tree reader calls. Tokens are numbers: 0 a
// bare value, 1 a string, 4 a comma, 5 a colon, 6 and 7 an object's braces, 8 and 9 an array's brackets.
package jsonreader

interface JsonLexer {
    val position: Int

    fun consumeToken(expected: Byte): Byte

    fun nextToken(): Byte

    fun peekNextToken(): Byte

    fun canConsumeValue(): Boolean

    fun consumeString(): String

    fun consumeStringLenient(): String

    fun fail(message: String): Nothing

    fun fail(message: String, position: Int): Nothing
}
