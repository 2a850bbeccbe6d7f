/*
 * Runs WearableWorker against the Wearable test state, whose connectedNodes, capabilities and
 * sentMessages collections the test fills in and reads back. With no nodes, nothing is sent. With
 * the weatherloaded preference set, only nodes that list the wear-app capability get a message on
 * /isweatherloaded carrying the byte 1. The After hook clears all three collections so one test's
 * nodes and messages don't leak into the next.
 */
package app.wearable

import android.preference.PreferenceManager
import androidx.work.Result
import androidx.work.WorkerParameters
import com.google.android.gms.wearable.Node
import com.google.android.gms.wearable.Wearable
import com.lanrarel.simpleweather.wearable.WearableWorker
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class WearableWorkerTest {
    private val context = RuntimeEnvironment.getApplication()

    /**
     * A minimal node whose display name is its id and which always reports being nearby.
     */
    private class Watch(override val id: String) : Node {
        override val displayName = id
        override val isNearby = true
    }

    @After
    fun disconnect() {
        Wearable.connectedNodes.clear()
        Wearable.capabilities.clear()
        Wearable.sentMessages.clear()
    }

    @Suppress("DEPRECATION")
    @Test
    fun eachWatchWithTheWearAppHearsWhetherWeatherIsLoaded() = runBlocking {
        val worker = WearableWorker(context, WorkerParameters())
        // No watch connected: nothing is sent.
        assertTrue(worker.doWork() is Result.Success)
        assertTrue(Wearable.sentMessages.isEmpty())

        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("weatherloaded", true).commit()
        // "other" is connected but has no capability entry, so it gets nothing; the asserted order
        // w1, w2 matches this list.
        Wearable.connectedNodes += listOf(Watch("w1"), Watch("w2"), Watch("other"))
        for (id in listOf("w1", "w2")) Wearable.capabilities[id] = setOf("com.lanrarel.simpleweather_wear_app")
        assertTrue(worker.doWork() is Result.Success)
        assertEquals(listOf("w1", "w2"), Wearable.sentMessages.map { it.nodeId })
        assertEquals("/isweatherloaded", Wearable.sentMessages.first().path)
        assertArrayEquals(byteArrayOf(1), Wearable.sentMessages.first().data)

        // A node that went away: the failure is logged, not thrown.
        SendWeatherLoadedMessage(worker, "gone")
        // Still 2, so the send to the gone node added nothing to sentMessages.
        assertEquals(2, Wearable.sentMessages.size)
    }
}
