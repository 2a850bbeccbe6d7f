package settings

/** The settings' component holder; its instance is touched before the settings are written. */
object AppComponents {
    @JvmStatic
    val instance: AppComponents
        get() = this
}
