/*
 * Android calls onCreate once per process. It first stores the instance, so getInstance works from
 * then on, and hands the default preferences to FeatureFlagChecker. It then registers the
 * notification channels, enqueues the one-time premium status work and passes the update-alarm
 * action to AppHelper.
 */
package appcore

import android.app.Application
import android.app.NotificationManager
import android.content.SharedPreferences
import android.preference.PreferenceManager
import app.notification.NotificationChannels
import app.util3.AppHelper
import com.lanrarel.extras.PremiumStatusWorker
import com.lanrarel.simpleweather.R
import settings.FeatureFlagChecker
import work.OneTimeWorkRequestBuilder
import workimpl.WorkScheduler

/**
 * The application: gives the app's default preferences to code that holds no context, creates the notification
 * channels and starts the background work (the premium status check, the image database's update).
 */
class AppContext : Application() {
    override fun onCreate() {
        super.onCreate()
        // This assignment runs first because getInstance reads a lateinit property: any call
        // before it throws UninitializedPropertyAccessException, including calls made by the steps
        // below.
        instance = this
        FeatureFlagChecker.preferences = getPreferences()
        val ongoing = NotificationChannels.createOngoingChannel(getString(R.string.not_channel_name_weather))
        // Vibration, lights and badge are set on the channel objects before the single
        // createNotificationChannels call registers them.
        NotificationChannels.disableVibration(ongoing)
        val alerts = NotificationChannels.createAlertsChannel(getString(R.string.not_channel_name_alerts))
        NotificationChannels.enableLights(alerts)
        NotificationChannels.enableBadge(alerts)
        // The daily and chance channels both take this one display name.
        val general = getString(R.string.not_channel_name_general)
        getSystemService(NotificationManager::class.java).createNotificationChannels(listOf(ongoing, alerts,
            NotificationChannels.createDailyChannel(general), NotificationChannels.createChanceChannel(general)))
        WorkScheduler.getInstance(this).enqueue(OneTimeWorkRequestBuilder(PremiumStatusWorker::class.java).build())
        AppHelper.handleAction(this, "SimpleWeather.Droid.action.UPDATE_ALARM", false)
    }

    /**
     * PreferenceManager in android.preference is deprecated, hence the suppression. The file
     * returned is the app's default preferences, the same one handed to FeatureFlagChecker in
     * onCreate.
     */
    @Suppress("DEPRECATION")
    fun getPreferences(): SharedPreferences = PreferenceManager.getDefaultSharedPreferences(this)

    companion object {
        private lateinit var instance: AppContext

        @JvmStatic
        fun getInstance(): AppContext = instance
    }
}
