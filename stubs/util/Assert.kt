// Stands in for Firestore's Assert: fails with a formatted message.
package util

object Assert {
    @JvmStatic
    fun fail(format: String, vararg args: Any?): AssertionError =
        throw AssertionError("INTERNAL ASSERTION FAILED: " + String.format(format, *args))
}
