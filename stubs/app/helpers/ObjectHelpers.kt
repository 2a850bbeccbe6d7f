// Stands in for Guava's MoreObjects.toStringHelper.
package app.helpers

object ObjectHelpers {
    @JvmStatic
    fun toStringHelper(self: Any): ToStringHelper = ToStringHelper(self.javaClass.simpleName)
}
