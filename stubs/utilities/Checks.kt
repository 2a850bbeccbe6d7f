// Stands in for the Realtime Database's assertion helper.
package utilities

object Checks {
    @JvmStatic
    fun hardAssert(message: String, condition: Boolean) {
        if (!condition) throw AssertionError("hardAssert failed: $message")
    }
}
