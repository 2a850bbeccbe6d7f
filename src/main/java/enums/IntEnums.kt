package enums

/** An enum kept as an int (1 for its first constant): its ordinal. */
object IntEnums {
    @JvmStatic
    fun ordinal(value: Int): Int = value - 1
}
