/*
 * Checks the channels NotificationChannels creates: the ongoing, alerts and daily channels get
 * their importances and names. The getters find channels in the NotificationManager only after
 * registration, and the builder tags notifications with the given channel id.
 */
package app.notification

import android.app.NotificationManager
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NotificationChannelsTest {
    @Test
    fun channelsAreRegisteredAndFoundByTheirGetters() {
        val context = RuntimeEnvironment.getApplication()
        val manager = context.getSystemService(NotificationManager::class.java)
        // Not created: the getter finds nothing.
        assertNull(NotificationChannels.getAvailabilityChannel(manager))

        // enableBadge and disableVibration change the channel object before it is registered; the
        // settings they make are not asserted here.
        val ongoing = NotificationChannels.createOngoingChannel("Ongoing")
        NotificationChannels.enableBadge(ongoing)
        NotificationChannels.disableVibration(ongoing)
        manager.createNotificationChannels(
            listOf(ongoing, NotificationChannels.createAlertsChannel("Alerts"), NotificationChannels.createDailyChannel("Daily"))
        )

        // The ongoing channel is registered at low importance and the daily one at default
        // importance.
        assertEquals(NotificationManager.IMPORTANCE_LOW, NotificationChannels.getOngoingChannel(manager).importance)
        assertEquals("Alerts", NotificationChannels.getAlertsChannel(manager).name)
        assertEquals(NotificationManager.IMPORTANCE_DEFAULT, NotificationChannels.getDailyChannel(manager).importance)
        // The builder stores the given channel id on the built notification.
        val notification = NotificationChannels.newBuilder(context, "SimpleWeather.weatheralerts").build()
        assertEquals("SimpleWeather.weatheralerts", notification.channelId)
    }
}
