// Stands in for Firestore's Assert.hardAssert.
package app.assertions

object Assert {
    @JvmStatic
    fun hardAssert(condition: Boolean, message: String) {
        if (!condition) throw AssertionError("INTERNAL ASSERTION FAILED: $message")
    }
}
