package app.flow

typealias ValueCollector = kotlinx.coroutines.flow.FlowCollector<Any?>
