package app.coroutines

typealias DispatcherHandle = kotlinx.coroutines.CoroutineDispatcher
