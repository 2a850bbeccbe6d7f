// Stands in for kotlinx-serialization-json's escape tables (internal in the jar): for each char below 0x80, 0 when it
// stays as it is, 1 when it is written as escapeStrings' \uXXXX, else the letter written after a backslash.
package jsonio

object EscapeTables {
    @JvmField
    val escapeStrings = arrayOfNulls<String>(128).also { table ->
        for (c in 0 until 0x20) table[c] = "\\u" + String.format("%04x", c)
    }

    @JvmField
    val escapeMarkers = ByteArray(128).also { table ->
        for (c in 0 until 0x20) table[c] = 1
        for ((c, letter) in listOf('"' to '"', '\\' to '\\', '\t' to 't', '\b' to 'b', '\n' to 'n', '\r' to 'r', '\u000c' to 'f')) {
            table[c.code] = letter.code.toByte()
        }
    }
}
