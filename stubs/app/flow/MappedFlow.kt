// Stands in for kotlinx.coroutines' map: each value of [flow] goes through [transform].
package app.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class MappedFlow(flow: Flow<Any?>, transform: suspend (Any?) -> Any?, flags: Int) : Flow<Any?> by flow.map(transform)
