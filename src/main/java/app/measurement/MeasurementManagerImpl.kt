/*
 * Wraps calls on a MeasurementApi as ListenableFuture results for callers of MeasurementFutures.
 * Each supported call creates its own CoroutineScope on Dispatchers.Default and starts an async
 * block that makes the matching measurementApi call. It then passes the resulting Deferred to
 * AppUtils.asListenableFuture. No state is kept between calls besides the measurementApi
 * reference, so calls may be made in any order.
 */
package app.measurement

import android.net.Uri
import android.view.InputEvent
import app.concurrent2.AppUtils
import app.measurementapi.DeletionRequest
import app.measurementapi.MeasurementApi
import app.measurementapi.RegistrationRequest
import app.measurementapi.WebSourceRequest
import app.measurementapi.WebTriggerRequest
import com.google.common.util.concurrent.ListenableFuture
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

class MeasurementManagerImpl(val measurementApi: MeasurementApi) : MeasurementFutures() {

    /**
     * The scope is new on every call and has no parent job, so this work is tied to no caller's
     * lifecycle. The future completes with whatever getMeasurementApiStatus returns, or with its
     * error.
     */
    override fun getMeasurementApiStatus(): ListenableFuture<Any?> {
        return AppUtils.asListenableFuture(
            CoroutineScope(Dispatchers.Default).async {
                measurementApi.getMeasurementApiStatus()
            }
        )
    }

    /**
     * The trigger Uri is passed through unchanged; no validation happens here.
     */
    override fun registerTrigger(trigger: Uri): ListenableFuture<Any?> {
        return AppUtils.asListenableFuture(
            CoroutineScope(Dispatchers.Default).async {
                measurementApi.registerTrigger(trigger)
            }
        )
    }

    fun deleteRegistrations(deletionRequest: DeletionRequest): ListenableFuture<Any?> {
        throw NullPointerException()
    }

    fun registerWebSource(request: WebSourceRequest): ListenableFuture<Any?> {
        throw NullPointerException()
    }

    /**
     * The event may be null, and it is forwarded as-is together with the source Uri in the same
     * single async call.
     */
    fun registerSource(attributionSource: Uri, event: InputEvent?): ListenableFuture<Any?> {
        return AppUtils.asListenableFuture(
            CoroutineScope(Dispatchers.Default).async {
                measurementApi.registerSource(attributionSource, event)
            }
        )
    }

    fun registerWebTrigger(request: WebTriggerRequest): ListenableFuture<Any?> {
        throw NullPointerException()
    }

    fun registerWebRequest(request: RegistrationRequest): ListenableFuture<Any?> {
        throw NullPointerException()
    }
}
