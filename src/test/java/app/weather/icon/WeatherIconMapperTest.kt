/*
 * Pins how WeatherIconMapper maps each variant number to an icon pack. resolveIcon turns a code,
 * bare or with a suffix such as -nt, -pc, -neutral or -uv, into a drawable id of that pack. Some
 * inputs resolve to drawables named for another pack, such as wui_unknown in variants 2 and 4.
 * Variants 5 and -1 share one pack. Further tests cover the credit strings, which variants use
 * night icons, and whether every returned id loads.
 */
package app.weather.icon

import com.lanrarel.simpleweather.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class WeatherIconMapperTest {
    /**
     * Builds a mapper for the variant and checks each input; the failure message names the variant
     * and the input.
     */
    private fun assertIcons(variant: Int, vararg expected: Pair<String, Int>) {
        val mapper = WeatherIconMapper(variant)
        for ((icon, id) in expected) assertEquals("variant $variant, $icon", id, mapper.resolveIcon(icon))
    }

    @Test
    fun materialPack() = assertIcons(
        0, "\uf00d" to R.drawable.jdwi_clear_day, "\uf02e" to R.drawable.jdwi_clear_night,
        "\uf00c-nt" to R.drawable.jdwi_partly_cloudy_night, "\uf00d-uv5" to R.drawable.jdwi_uv_index,
        "\u2eef" to R.drawable.ic_baseline_grass, "\uf0ff" to R.drawable.wi_na,
    )

    @Test
    fun weatherUndergroundPack() = assertIcons(
        1, "\uf00d" to R.drawable.wui_day_sunny, "\uf02e" to R.drawable.wui_nt_clear,
        "\uf00c-pc" to R.drawable.wui_day_partlycloudy, "\uf0b6-neutral" to R.drawable.wui_fog,
        "" to R.drawable.wui_unknown,
    )

    @Test
    fun weatherIconicPack() = assertIcons(
        2, "\uf00d" to R.drawable.wic_sun, "\uf072-nt" to R.drawable.wic_moon,
        "\uf00c-nt" to R.drawable.wic_moon_cloud, "\uf00d-nt" to R.drawable.wui_unknown,
    )

    @Test
    fun weatherIconsPack() = assertIcons(
        3, "\uf00d" to R.drawable.wi_day_sunny, "\uf02e" to R.drawable.wi_night_clear,
        "\uf00c-pc" to R.drawable.wi_day_sunny_overcast, "\uf00d-uv" to R.drawable.wi_day_sunny,
        "\uf0fe" to R.drawable.wi_na,
    )

    @Test
    fun weatherIconSetPack() = assertIcons(
        4, "\uf00d" to R.drawable.pixeden_0597, "\uf02e" to R.drawable.pixeden_0580,
        "\uf0b6-nt" to R.drawable.pixeden_057e, "\u2eed" to R.drawable.ic_ragweed_pollen,
        "\uf0ff" to R.drawable.wui_unknown,
    )

    @Test
    fun iconControlShowsTheDrawableOfItsPack() {
        val view = com.lanrarel.common.controls.IconControl(RuntimeEnvironment.getApplication())
        view.iconProvider = "wi-sam-reed"
        view.weatherIcon = "\uf00d"
        assertEquals(R.drawable.wi_day_sunny, org.robolectric.Shadows.shadowOf(view.drawable).createdFromResId)
        view.iconProvider = null
        view.weatherIcon = "\uf00d"
        assertEquals(R.drawable.jdwi_clear_day, org.robolectric.Shadows.shadowOf(view.drawable).createdFromResId)
    }

    @Test
    fun weatherColorPackForOtherVariants() {
        for (variant in intArrayOf(5, -1)) assertIcons(
            variant, "\uf00d" to R.drawable.w13, "\uf02e" to R.drawable.w46,
            "\uf072-neutral" to R.drawable.n185, "\u2eee" to R.drawable.whotdog2, "\uf0ff" to R.drawable.w123,
        )
    }

    @Test
    fun creditsAndNightIcons() {
        val material = WeatherIconMapper(0)
        assertEquals("Material Icons", material.getDisplayName())
        assertEquals("Alex Marsh, Material Icons", material.getAuthor())
        assertEquals("mat-icons-jdwi", material.getPrefix())
        val pixeden = WeatherIconMapper(4)
        assertEquals("Pixeden", pixeden.getAuthor())
        assertEquals("http://www.pixeden.com/icon-fonts/the-icons-font-set-weather", pixeden.getSourceUrl())
        val other = WeatherIconMapper(-1)
        assertEquals("Weather Color Icons", other.getDisplayName())
        assertEquals("wci_kmoreno_iconfinder", other.getPrefix())
        // The flags follow variants 0, 1, 2, 3, 4, 5, -1 in that order, so only 2, 3 and 4 use
        // night icons.
        assertEquals(listOf(false, false, true, true, true, false, false),
            listOf(0, 1, 2, 3, 4, 5, -1).map { WeatherIconMapper(it).usesNightIcons() })
    }

    @Test
    fun everyReturnedDrawableLoads() {
        val context = RuntimeEnvironment.getApplication()
        // 18 suffixes (none, six named, -uv1 to -uv11) times 259 codes times 7 variants gives
        // 32634 lookups.
        val suffixes = listOf("", "-nt", "-neutral", "-pc", "-storm", "-tstorms", "-uv") + (1..11).map { "-uv$it" }
        val codes = (0xf000..0xf0ff).map { it.toChar().toString() } + listOf("\u2eed", "\u2eee", "\u2eef")
        val ids = HashSet<Int>()
        for (variant in -1..5) {
            val mapper = WeatherIconMapper(variant)
            for (code in codes) for (suffix in suffixes) ids.add(mapper.resolveIcon(code + suffix))
        }
        // The set holds distinct ids, so this bound counts different drawables, not lookups.
        assertTrue(ids.size > 300)
        for (id in ids) {
            val drawable = context.getDrawable(id)
            assertNotNull(context.resources.getResourceEntryName(id), drawable)
            // Each id must load and have a positive intrinsic width; its entry name serves as the
            // failure message.
            assertTrue(context.resources.getResourceEntryName(id), drawable!!.intrinsicWidth > 0)
        }
    }
}
