// Stands in for Firestore's Assert.hardAssert.
package app.checks

object Checks {
    @JvmStatic
    fun verify(condition: Boolean, message: String) {
        if (!condition) throw AssertionError("INTERNAL ASSERTION FAILED: $message")
    }
}
