package app.util

/** The app's settings as its views read them. */
class AppSettings private constructor() {
    val settingsManager = SettingsManager()

    class SettingsManager {
        /** The icon pack chosen for the app; null for the icon views' default pack. */
        var iconProvider: String? = null
    }

    companion object {
        private val instance = AppSettings()

        @JvmStatic
        fun getInstance(): AppSettings = instance
    }
}
