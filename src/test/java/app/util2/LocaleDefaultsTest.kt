/*
 * Checks that DefaultLocales reports the FORMAT-category default locale and that CountryCodes
 * lists US, but not GB, as using Fahrenheit.
 */
package app.util2

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.util.Locale

class LocaleDefaultsTest {
    @Test
    fun formatLocaleFollowsTheFormatCategory() {
        val saved = Locale.getDefault(Locale.Category.FORMAT)
        // The finally block restores the saved FORMAT locale even if the assertion fails, so this
        // JVM-wide default does not leak into other tests.
        try {
            Locale.setDefault(Locale.Category.FORMAT, Locale.GERMANY)
            assertEquals(Locale.GERMANY, DefaultLocales.getFormatLocale())
        } finally {
            Locale.setDefault(Locale.Category.FORMAT, saved)
        }
        // the countries that measure temperature in Fahrenheit
        assertTrue("US" in CountryCodes.FAHRENHEIT_COUNTRIES)
        assertTrue("GB" !in CountryCodes.FAHRENHEIT_COUNTRIES)
    }
}
