// Stands in for a library's option keys.
package optionkeys

object OptionKeys {
    @JvmField
    val flagKey: Any = "flag"
}
