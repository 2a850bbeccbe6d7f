/*
 * Checks that MeasurementManagerImpl runs each suspending MeasurementApi call and exposes it as a
 * future. Results come back through get, and an exception thrown by the API reaches the caller as
 * an ExecutionException whose cause is that exception.
 */
package app.measurement

import android.net.Uri
import android.view.InputEvent
import app.measurementapi.MeasurementApi
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.ExecutionException
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class MeasurementManagerImplTest {
    /**
     * Api returns a fixed status, records trigger registrations and fails every source
     * registration, so the result, side-effect and failure paths are each hit once.
     */
    private class Api : MeasurementApi {
        val calls = ArrayList<String>()
        override suspend fun getMeasurementApiStatus(): Any? = 1
        override suspend fun registerTrigger(trigger: Uri) {
            calls.add("trigger $trigger")
        }
        override suspend fun registerSource(attributionSource: Uri, inputEvent: InputEvent?) {
            throw IllegalStateException("no source")
        }
    }

    @Test
    fun callsRunAsFutures() {
        val api = Api()
        val manager = MeasurementManagerImpl(api)
        assertEquals(1, manager.getMeasurementApiStatus().get(5, TimeUnit.SECONDS))
        // get waits for the call to finish, so the recorded call can be asserted right after it.
        manager.registerTrigger(Uri.parse("https://t.example/1")).get(5, TimeUnit.SECONDS)
        assertEquals(listOf("trigger https://t.example/1"), api.calls)
        try {
            manager.registerSource(Uri.parse("https://s.example"), null).get(5, TimeUnit.SECONDS)
            throw AssertionError("expected the failure to reach the future")
        } catch (e: ExecutionException) {
            assertEquals("no source", e.cause?.message)
        }
    }
}
