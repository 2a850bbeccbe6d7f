package appcore

import android.app.Application
import android.content.SharedPreferences
import android.preference.PreferenceManager
import settings.FeatureFlagChecker

/** The application: gives the app's default preferences to code that holds no context. */
class AppContext : Application() {
    override fun onCreate() {
        super.onCreate()
        instance = this
        FeatureFlagChecker.preferences = getPreferences()
    }

    @Suppress("DEPRECATION")
    fun getPreferences(): SharedPreferences = PreferenceManager.getDefaultSharedPreferences(this)

    companion object {
        private lateinit var instance: AppContext

        @JvmStatic
        fun getInstance(): AppContext = instance
    }
}
