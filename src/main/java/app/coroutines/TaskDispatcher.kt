package app.coroutines

typealias TaskDispatcher = kotlinx.coroutines.CoroutineDispatcher
