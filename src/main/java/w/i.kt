package w

typealias i = androidx.concurrent.futures.CallbackToFutureAdapter.Completer<Any?>
