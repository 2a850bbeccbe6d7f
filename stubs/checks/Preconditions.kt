// Stands in for Firestore's Preconditions: argument checks.
package checks

object Preconditions {
    @JvmStatic
    fun checkArgument(condition: Boolean, message: String) {
        if (!condition) throw IllegalArgumentException(message)
    }
}
