/*
 * Formats a map entry as key=value, rendering every primitive or object array through
 * contentToString so its elements appear; any other value uses toString, so IntArray [1, 2] under
 * ids gives ids=[1, 2].
 */
package app.format

object MapEntryFormatter : (Map.Entry<String, Any>) -> String {
    override fun invoke(entry: Map.Entry<String, Any>): String {
        val k = entry.key as String
        val v = entry.value
        val vstr = when (v) {
            is BooleanArray -> v.contentToString()
            is CharArray -> v.contentToString()
            is ByteArray -> v.contentToString()
            is ShortArray -> v.contentToString()
            is IntArray -> v.contentToString()
            is FloatArray -> v.contentToString()
            is LongArray -> v.contentToString()
            is DoubleArray -> v.contentToString()
            is Array<*> -> v.contentToString()
            else -> v.toString()
        }
        return "$k=$vstr"
    }
}
