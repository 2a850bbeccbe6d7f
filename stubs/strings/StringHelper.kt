// Stands in for a compiler-inlined string concatenation.
package strings

object StringHelper {
    @JvmStatic
    fun concat(builder: StringBuilder, value: Long, suffix: String): String = builder.append(value).append(suffix).toString()
}
