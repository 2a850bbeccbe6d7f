// Stands in for ICU's resource bundle reader: the string, array, table and int-vector resources at a resource word,
// and the public type of each internal type.
package resources

interface ResourceBundleImpl {
    fun getString(res: Int): String?

    fun getArray(res: Int): ArrayResource?

    fun getTable(res: Int): TableResource?

    fun getIntVector(res: Int): IntArray?

    companion object {
        @JvmField
        val publicTypes = intArrayOf(0, 1, 2, 3, 2, 2, 0, 7, 8, 8, -1, -1, -1, -1, 14, -1)
    }
}
