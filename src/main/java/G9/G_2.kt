package G9

typealias G_2 = kotlinx.coroutines.CoroutineStart
