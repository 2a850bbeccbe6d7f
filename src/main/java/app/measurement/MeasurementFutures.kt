/*
 * Declares two attribution measurement calls, reading the status and registering a trigger, each
 * answered as a future.
 */
package app.measurement

import android.net.Uri
import com.google.common.util.concurrent.ListenableFuture

/**
 * Attribution measurement calls answered as futures.
 */
abstract class MeasurementFutures {
    abstract fun getMeasurementApiStatus(): ListenableFuture<Any?>

    abstract fun registerTrigger(trigger: Uri): ListenableFuture<Any?>
}
