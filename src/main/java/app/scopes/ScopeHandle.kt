package app.scopes

typealias ScopeHandle = kotlinx.coroutines.CoroutineScope
