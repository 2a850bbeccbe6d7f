// Stands in for kotlinx.coroutines' MutableStateFlow: the current value and compare-and-set.
package flows

import kotlinx.coroutines.flow.MutableStateFlow

class MutableState(initial: Any?) {
    private val flow = MutableStateFlow(initial)

    fun current(): Any? = flow.value

    /** Sets [update]; a null [expect] sets it whatever the current value is. */
    fun updateState(expect: Any?, update: Any) {
        if (expect == null) flow.value = update else flow.compareAndSet(expect, update)
    }
}
