package app.measurement

import android.net.Uri
import android.view.InputEvent
import app.concurrent2.AppUtils
import app.measurementapi.DeletionRequest
import app.measurementapi.MeasurementApi
import app.measurementapi.RegistrationRequest
import app.measurementapi.WebSourceRequest
import app.measurementapi.WebTriggerRequest
import com.google.common.util.concurrent.C_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

/**
 * Each supported call runs the suspending MeasurementApi method on Dispatchers.Default and returns
 * it as a future through AppUtils.asListenableFuture.
 */
class MeasurementManagerImpl(val measurementApi: MeasurementApi) : MeasurementFutures() {

    override fun getMeasurementApiStatus(): C_2 {
        return AppUtils.asListenableFuture(
            CoroutineScope(Dispatchers.Default).async {
                measurementApi.getMeasurementApiStatus()
            }
        )
    }

    override fun registerTrigger(trigger: Uri): C_2 {
        return AppUtils.asListenableFuture(
            CoroutineScope(Dispatchers.Default).async {
                measurementApi.registerTrigger(trigger)
            }
        )
    }

    fun deleteRegistrations(deletionRequest: DeletionRequest): C_2 {
        throw NullPointerException()
    }

    fun registerWebSource(request: WebSourceRequest): C_2 {
        throw NullPointerException()
    }

    /**
     * event may be null and is passed to registerSource unchanged.
     */
    fun registerSource(attributionSource: Uri, event: InputEvent?): C_2 {
        return AppUtils.asListenableFuture(
            CoroutineScope(Dispatchers.Default).async {
                measurementApi.registerSource(attributionSource, event)
            }
        )
    }

    fun registerWebTrigger(request: WebTriggerRequest): C_2 {
        throw NullPointerException()
    }

    fun registerWebRequest(request: RegistrationRequest): C_2 {
        throw NullPointerException()
    }
}
