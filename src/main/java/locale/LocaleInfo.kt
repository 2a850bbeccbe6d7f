package locale

import android.content.Context
import java.util.Locale

/** The locale the app shows itself in. */
class LocaleInfo(val locale: Locale) {
    fun toLanguageTag(): String = locale.toLanguageTag()

    companion object {
        @JvmStatic
        fun from(context: Context): LocaleInfo = LocaleInfo(context.resources.configuration.locales[0])
    }
}
