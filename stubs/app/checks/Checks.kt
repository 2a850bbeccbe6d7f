// Stands in for Firestore's Assert.hardAssert (verify) and Dagger's Preconditions (checkNotNull).
package app.checks

object Checks {
    @JvmStatic
    fun verify(condition: Boolean, message: String) {
        if (!condition) throw AssertionError("INTERNAL ASSERTION FAILED: $message")
    }

    @JvmStatic
    fun <T> checkNotNull(value: T?): T = value ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
}
