package app.util

import appcore.AppContext

/** The app's settings as its views read them. */
class AppSettings private constructor() {
    val settingsManager = SettingsManager()

    class SettingsManager {
        /** The icon pack chosen for the app (kept in the settings); null for the icon views' default pack. */
        val iconProvider: String?
            get() = AppContext.getInstance().getPreferences().getString(KEY_ICONS, null)
    }

    companion object {
        const val KEY_ICONS = "key_icons"
        private val instance = AppSettings()

        @JvmStatic
        fun getInstance(): AppSettings = instance
    }
}
