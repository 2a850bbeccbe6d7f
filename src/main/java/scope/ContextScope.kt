package scope

typealias ContextScope = kotlinx.coroutines.CoroutineScope
