/*
 * Holds the suspended locals and resume label for ListUpdater.update. On resume it stores the
 * result, sets the top bit of label and calls update again with itself, so the state machine
 * carries on from where it stopped.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE")

package app.concurrent

import kotlin.Result
import kotlin.coroutines.jvm.internal.ContinuationImpl

class ContinuationWrapper(
    val owner: ListUpdater,
    impl: ContinuationImpl,
) : ContinuationImpl(impl) {
    var outerState: ListUpdater? = null
    var sourceState: DiffingPresenter? = null
    var stateOwner: DiffInput? = null
    var result: Any? = null
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.label = this.label or Int.MIN_VALUE
        return owner.update(null, this)
    }
}
