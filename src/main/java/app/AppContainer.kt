package app

/** The app-wide objects: the feature flags in force and their defaults. */
class AppContainer private constructor() {
    private val featureFlags = FeatureFlags()

    fun getFeatureFlags(): FeatureFlags = featureFlags

    class FeatureFlags {
        val defaultFlags: Map<String, Boolean> = emptyMap()
        val flags: MutableMap<String, Boolean> = HashMap(defaultFlags)
    }

    companion object {
        private val instance = AppContainer()

        @JvmStatic
        fun getInstance(): AppContainer = instance
    }
}
