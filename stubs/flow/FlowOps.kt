// Stands in for kotlinx.coroutines' distinctUntilChanged under the name the merged WorkManager code uses.
package flow

import kotlinx.coroutines.flow.distinctUntilChanged

object FlowOps {
    @JvmStatic
    fun wrap(flow: FlowSource): FlowSource = flow.distinctUntilChanged()
}
