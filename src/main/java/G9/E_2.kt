package G9

typealias E_2 = kotlinx.coroutines.CoroutineScope
