// Stands in for Play services' CancellationTokenSource: remembers that cancel() was called.
package com.google.android.gms.tasks

class CancellationTokenSource {
    var isCancellationRequested: Boolean = false
        private set

    fun cancel() {
        isCancellationRequested = true
    }
}
