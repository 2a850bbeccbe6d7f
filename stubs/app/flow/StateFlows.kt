// Stands in for kotlinx.coroutines' MutableStateFlow(value) factory.
package app.flow

object StateFlows {
    @JvmStatic
    fun <T> mutable(value: T): MutableValue<T> = MutableValue(value)
}
