package app.measurement

import android.net.Uri
import com.google.common.util.concurrent.C_2

/**
 * Attribution measurement calls answered as futures.
 */
abstract class MeasurementFutures {
    abstract fun getMeasurementApiStatus(): C_2

    abstract fun registerTrigger(trigger: Uri): C_2
}
