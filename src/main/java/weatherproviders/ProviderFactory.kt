package weatherproviders

import prefs.SettingsRepo

/** Gives a weather provider by its key: whether it needs an API key, and the key stored for it. */
object ProviderFactory {
    private val keyedProviders = setOf("openweather")

    @JvmStatic
    fun create(providerId: String): Provider = Provider(providerId)

    class Provider(private val id: String) {
        fun needsKey(): Boolean = id in keyedProviders

        fun getApiKey(): String? = SettingsRepo.getSettings().getApiKey(id)
    }
}
