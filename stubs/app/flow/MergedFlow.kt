// Stands in for kotlinx.coroutines' onCompletion: [action] runs once [flow] completes, with its failure if any.
package app.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.onCompletion

// The action is the compiled form of suspend FlowCollector.(Throwable?) -> Unit (a Function3 taking the
// continuation last), as a hand-made suspend lambda gives it.
@Suppress("UNCHECKED_CAST")
class MergedFlow(flow: Flow<Any?>, action: Any) :
    Flow<Any?> by flow.onCompletion(action as suspend FlowCollector<Any?>.(Throwable?) -> Unit)
