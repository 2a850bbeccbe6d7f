// Stands in for the combine flow WorkConstraintsTracker builds: met while every flow's latest value is met (true).
package merge

import flow.FlowSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

class CombinedFlow(flows: Array<FlowSource>, kind: Int) : Flow<Any?> by allMet(flows)

private fun allMet(flows: Array<FlowSource>): Flow<Any?> = combine(flows.asList()) { values: Array<Any?> -> values.all { it == true } }
