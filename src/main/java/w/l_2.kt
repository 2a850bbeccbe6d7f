package w

typealias l_2 = com.google.common.util.concurrent.ListenableFuture<Any?>
