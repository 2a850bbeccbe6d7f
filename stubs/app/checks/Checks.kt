// Stands in for Dagger's Preconditions: a provided value must not be null.
package app.checks

object Checks {
    @JvmStatic
    fun <T> checkNotNull(value: T?): T = value ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
}
