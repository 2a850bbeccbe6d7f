// Stands in for Firestore's Assert.hardAssert.
package assertion

object Assertions {
    @JvmStatic
    fun hardAssert(condition: Boolean, format: String, vararg args: Any?) {
        if (!condition) throw AssertionError("INTERNAL ASSERTION FAILED: " + String.format(format, *args))
    }
}
