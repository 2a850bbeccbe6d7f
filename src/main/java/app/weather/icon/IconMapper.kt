package app.weather.icon

// An icon pack: its drawable for a weather glyph code, whether it has night icons, and its credits.
abstract class IconMapper {
    abstract fun resolveIcon(icon: String): Int

    abstract fun usesNightIcons(): Boolean

    abstract fun getSourceUrl(): String

    abstract fun getAuthor(): String

    abstract fun getDisplayName(): String

    abstract fun getPrefix(): String
}
