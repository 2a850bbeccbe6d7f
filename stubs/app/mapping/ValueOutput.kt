// Stands in for the MediatorLiveData a mapped value posts to.
package app.mapping

fun interface ValueOutput {
    fun publish(value: Any?)
}
