// Stands in for kotlinx.coroutines' MutableStateFlow(value) factory.
package flows

object StateFlows {
    @JvmStatic
    fun create(initial: Any?) = MutableState(initial)
}
