/*
 * Declares attribution measurement calls as suspending functions: read the status, register a
 * trigger, or register a source.
 */
package app.measurementapi

import android.net.Uri
import android.view.InputEvent

/**
 * The platform's attribution measurement service.
 */
interface MeasurementApi {
    suspend fun getMeasurementApiStatus(): Any?

    suspend fun registerTrigger(trigger: Uri)

    /**
     * The input event may be null.
     */
    suspend fun registerSource(attributionSource: Uri, inputEvent: InputEvent?)
}
