package com.google.common.util.concurrent

// The short name the measurement futures give Guava's ListenableFuture.
typealias C_2 = ListenableFuture<Any?>
