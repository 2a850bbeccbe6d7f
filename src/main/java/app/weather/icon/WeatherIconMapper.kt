/*
 * Turns an icon name string into an Android drawable id by picking one of six lookup tables with
 * the variant number fixed at construction, and reports the credit, display name, link and file
 * prefix of that same icon set. resolveIcon is the entry point: variants 0 to 4 hand the name to a
 * private table with its own fallback, and every other value uses an inline table. Each table
 * compares the whole name, so a code with a suffix such as "-nt", "-neutral", "-pc", "-storm" or
 * "-uv3" is its own key rather than a variation of the bare code, and an unlisted suffix gets the
 * fallback instead of the bare code's icon. usesNightIcons and the four metadata getters switch on
 * the same variant. The class holds no field but variant, so its methods can be called in any
 * order and a repeated call with the same name returns the same id.
 */
package app.weather.icon

import app.resources.DrawableIds
import com.lanrarel.simpleweather.R
import util.Strings

// Maps an icon name to a drawable id, and falls back to the "not available" id
// when nothing matches.
class WeatherIconMapper(
    @JvmField val variant: Int,
) : IconMapper() {
    private fun materialDrawable(icon: String): Int = when (icon) {
        "\uF000" -> DrawableIds.jdwi_cloudy_day
        "\uF001" -> DrawableIds.jdwi_cloudy_day
        "\uF002" -> DrawableIds.jdwi_cloudy_day
        "\uF003" -> DrawableIds.jdwi_fog_day
        "\uF00D" -> DrawableIds.jdwi_clear_day
        "\uF00C" -> DrawableIds.jdwi_partly_cloudy_day
        "\uF00C-nt" -> DrawableIds.jdwi_partly_cloudy_night
        "\uF00C-pc" -> DrawableIds.jdwi_partly_cloudy_day
        "\uF00C-neutral" -> DrawableIds.jdwi_cloudy
        "\uF00E" -> DrawableIds.jdwi_storm_day
        "\uF010" -> DrawableIds.jdwi_storm_day
        "\uF016" -> DrawableIds.jdwi_storm
        "\uF017" -> DrawableIds.jdwi_sleet
        "\uF01C" -> DrawableIds.jdwi_rain
        "\uF022" -> DrawableIds.jdwi_cloudy_night
        "\uF023" -> DrawableIds.jdwi_cloudy_night
        "\uF024" -> DrawableIds.jdwi_sleet_night
        "\uF026" -> DrawableIds.jdwi_sleet_night
        "\uF027" -> DrawableIds.jdwi_rain_night
        "\uF028" -> DrawableIds.jdwi_rain_night
        "\uF029" -> DrawableIds.jdwi_rain_night
        "\uF02A" -> DrawableIds.jdwi_snow_night
        "\uF02B" -> DrawableIds.jdwi_rain_night
        "\uF02C" -> DrawableIds.jdwi_storm_night
        "\uF02D" -> DrawableIds.jdwi_storm_night
        "\uF02E" -> DrawableIds.jdwi_clear_night
        "\uF062" -> DrawableIds.wi_smoke
        "\uF004" -> DrawableIds.jdwi_sleet_day
        "\uF005" -> DrawableIds.jdwi_storm_day
        "\uF006" -> DrawableIds.jdwi_sleet_day
        "\uF068" -> DrawableIds.jdwi_sleet_day
        "\uF0B2" -> DrawableIds.jdwi_sleet_day
        "\uF041" -> DrawableIds.jdwi_cloudy
        "\u2EED" -> DrawableIds.ic_ragweed_pollen
        "\u2EEE" -> DrawableIds.ic_outline_tree
        "\u2EEF" -> DrawableIds.ic_baseline_grass
        "\uF0B6-neutral" -> DrawableIds.jdwi_fog
        "\uF0C4-neutral" -> DrawableIds.jdwi_windy
        "\uF01D" -> DrawableIds.jdwi_storm
        "\uF01E" -> DrawableIds.jdwi_storm
        "\uF019" -> DrawableIds.jdwi_rain
        "\uF0B4" -> DrawableIds.jdwi_sleet_night
        "\uF0B5" -> DrawableIds.jdwi_sleet
        "\uF0B5-storm" -> DrawableIds.jdwi_sleet
        "\uF0B1" -> DrawableIds.jdwi_wind_direction
        "\uF00B" -> DrawableIds.jdwi_rain_day
        "\uF015" -> DrawableIds.jdwi_sleet
        "\uF00A" -> DrawableIds.jdwi_snow_day
        "\uF06B" -> DrawableIds.jdwi_snow_day
        "\uF072" -> DrawableIds.jdwi_clear_day
        "\uF072-neutral" -> DrawableIds.material_thermometer_gain
        "\uF079" -> DrawableIds.jdwi_pressure
        "\uF007" -> DrawableIds.jdwi_rain_day
        "\uF008" -> DrawableIds.jdwi_rain_day
        "\uF009" -> DrawableIds.jdwi_rain_day
        "\uF085" -> DrawableIds.jdwi_windy
        "\uF018" -> DrawableIds.jdwi_rain
        "\uF01A" -> DrawableIds.jdwi_rain
        "\uF01B" -> DrawableIds.jdwi_snow
        "\uF01B-tstorms" -> DrawableIds.jdwi_snow
        "\uF0B8" -> DrawableIds.wi_wind_beaufort_1
        "\uF0B9" -> DrawableIds.wi_wind_beaufort_2
        "\uF0BA" -> DrawableIds.wi_wind_beaufort_3
        "\uF0BB" -> DrawableIds.wi_wind_beaufort_4
        "\uF0BC" -> DrawableIds.wi_wind_beaufort_5
        "\uF0BD" -> DrawableIds.wi_wind_beaufort_6
        "\uF0BE" -> DrawableIds.wi_wind_beaufort_7
        "\uF0BF" -> DrawableIds.wi_wind_beaufort_8
        "\uF0C0" -> DrawableIds.wi_wind_beaufort_9
        "\uF0C1" -> DrawableIds.wi_wind_beaufort_10
        "\uF0C2" -> DrawableIds.wi_wind_beaufort_11
        "\uF0C3" -> DrawableIds.wi_wind_beaufort_12
        "\uF0C4" -> DrawableIds.jdwi_clear_day
        "\uF050" -> DrawableIds.jdwi_windy
        "\uF011" -> DrawableIds.jdwi_windy
        "\uF012" -> DrawableIds.jdwi_windy
        "\uF021" -> DrawableIds.jdwi_windy
        "\uF051" -> DrawableIds.jdwi_sunrise
        "\uF0C9" -> DrawableIds.jdwi_moonrise
        "\uF052" -> DrawableIds.jdwi_sunset
        "\uF0CA" -> DrawableIds.jdwi_moonset
        "\uF055" -> DrawableIds.jdwi_temperature
        "\uF03C" -> DrawableIds.wi_celsius
        "\uF045" -> DrawableIds.wi_fahrenheit
        "\uF064" -> DrawableIds.jdwi_snow
        "\uF025" -> DrawableIds.jdwi_storm_night
        "\uF013" -> DrawableIds.jdwi_cloudy
        "\uF014" -> DrawableIds.jdwi_fog
        "\uF0B6" -> DrawableIds.jdwi_fog_day
        "\uF076" -> DrawableIds.material_cold
        "\uF065" -> DrawableIds.jdwi_snow_day
        "\uF06D" -> DrawableIds.jdwi_snow_night
        "\uF086" -> DrawableIds.jdwi_cloudy_night
        "\uF04A" -> DrawableIds.jdwi_fog_night
        "\uF04E" -> DrawableIds.material_water_drop
        "\uF078" -> DrawableIds.material_water_drop
        "\uF0C8" -> DrawableIds.material_volcano
        "\uF07C" -> DrawableIds.material_flood
        "\uF06A" -> DrawableIds.jdwi_sleet_night
        "\uF084" -> DrawableIds.jdwi_precipitation_alt
        "\uF095" -> DrawableIds.jdwi_new_moon
        "\uF081" -> DrawableIds.jdwi_partly_cloudy_night
        "\uF07E" -> DrawableIds.jdwi_cloudy_night
        "\uF09C" -> DrawableIds.jdwi_first_quarter
        "\uF0D6" -> DrawableIds.jdwi_first_quarter
        "\uF0AA" -> DrawableIds.jdwi_third_quarter
        "\uF0E4" -> DrawableIds.jdwi_third_quarter
        "\uF098" -> DrawableIds.jdwi_waxing_crescent
        "\uF0D2" -> DrawableIds.jdwi_waxing_crescent
        "\uF09F" -> DrawableIds.jdwi_waxing_gibbous
        "\uF0D9" -> DrawableIds.jdwi_waxing_gibbous
        "\uF0A3" -> DrawableIds.jdwi_full_moon
        "\uF0DD" -> DrawableIds.jdwi_full_moon
        "\uF0A6" -> DrawableIds.jdwi_waning_gibbous
        "\uF0E0" -> DrawableIds.jdwi_waning_gibbous
        "\uF0AD" -> DrawableIds.jdwi_waning_crescent
        "\uF0E7" -> DrawableIds.jdwi_waning_crescent
        "\uF0EB" -> DrawableIds.jdwi_new_moon
        "\uF0C7" -> DrawableIds.material_fire
        "\uF00D-uv1" -> DrawableIds.jdwi_uv_index
        "\uF00D-uv10" -> DrawableIds.jdwi_uv_index
        "\uF00D-uv11" -> DrawableIds.jdwi_uv_index
        "\uF00D-uv2" -> DrawableIds.jdwi_uv_index
        "\uF00D-uv3" -> DrawableIds.jdwi_uv_index
        "\uF00D-uv4" -> DrawableIds.jdwi_uv_index
        "\uF00D-uv5" -> DrawableIds.jdwi_uv_index
        "\uF00D-uv6" -> DrawableIds.jdwi_uv_index
        "\uF00D-uv7" -> DrawableIds.jdwi_uv_index
        "\uF00D-uv8" -> DrawableIds.jdwi_uv_index
        "\uF00D-uv9" -> DrawableIds.jdwi_uv_index
        "\uF00D-uv" -> DrawableIds.jdwi_uv_index
        "\uF07B" -> DrawableIds.jdwi_unknown
        "\uF07D" -> DrawableIds.jdwi_cloudy_day
        "\uF0C4-nt" -> DrawableIds.jdwi_clear_night
        "\uF072-nt" -> DrawableIds.jdwi_clear_night
        "\uF085-nt" -> DrawableIds.jdwi_windy
        "\uF058" -> DrawableIds.material_arrow_upward
        "\uF044" -> DrawableIds.material_arrow_downward
        "\uF07A" -> DrawableIds.material_humidity_percentage
        "\uF0B7" -> DrawableIds.wi_wind_beaufort_0
        "\uF082" -> DrawableIds.wi_sandstorm
        "\uF073" -> DrawableIds.material_storm
        "\uF074" -> DrawableIds.wi_smog
        "\uF056" -> DrawableIds.material_tornado
        "\uF063" -> DrawableIds.wi_dust
        "\uF0B6-nt" -> DrawableIds.jdwi_fog_night
        "\uF067" -> DrawableIds.jdwi_snow_night
        else -> DrawableIds.wi_na
    }

    // Maps a weather icon glyph code (optionally with a suffix) to its drawable id; unknown codes give wui_unknown.
    private fun weatherUndergroundDrawable(icon: String): Int = when (icon) {
        "\uf00d" -> DrawableIds.wui_day_sunny
        "\uf00d-uv" -> DrawableIds.wui_day_sunny
        "\uf00d-uv1" -> DrawableIds.wui_day_sunny
        "\uf00d-uv2" -> DrawableIds.wui_day_sunny
        "\uf00d-uv3" -> DrawableIds.wui_day_sunny
        "\uf00d-uv4" -> DrawableIds.wui_day_sunny
        "\uf00d-uv5" -> DrawableIds.wui_day_sunny
        "\uf00d-uv6" -> DrawableIds.wui_day_sunny
        "\uf00d-uv7" -> DrawableIds.wui_day_sunny
        "\uf00d-uv8" -> DrawableIds.wui_day_sunny
        "\uf00d-uv9" -> DrawableIds.wui_day_sunny
        "\uf00d-uv10" -> DrawableIds.wui_day_sunny
        "\uf00d-uv11" -> DrawableIds.wui_day_sunny
        "\uf00c" -> DrawableIds.wui_day_partlycloudy
        "\uf00c-neutral" -> DrawableIds.wui_cloudy
        "\uf00c-pc" -> DrawableIds.wui_day_partlycloudy
        "\uf00c-nt" -> DrawableIds.wui_nt_partlycloudy
        "\uf081" -> DrawableIds.wui_nt_partlycloudy
        "\uf07d" -> DrawableIds.wui_day_mostlycloudy
        "\uf086" -> DrawableIds.wui_nt_mostlycloudy
        "\uf022" -> DrawableIds.wui_nt_mostlycloudy
        "\uf023" -> DrawableIds.wui_nt_mostlycloudy
        "\uf07e" -> DrawableIds.wui_nt_mostlycloudy
        "\uf041" -> DrawableIds.wui_cloudy
        "\uf013" -> DrawableIds.wui_cloudy
        "\uf012" -> DrawableIds.wui_cloudy
        "\uf011" -> DrawableIds.wui_cloudy
        "\uf01c" -> DrawableIds.wui_chancerain
        "\uf02b" -> DrawableIds.wui_chancerain
        "\uf00b" -> DrawableIds.wui_chancerain
        "\uf006" -> DrawableIds.wui_chancesleet
        "\uf017" -> DrawableIds.wui_chancesleet
        "\uf026" -> DrawableIds.wui_chancesleet
        "\uf015" -> DrawableIds.wui_chancesleet
        "\uf016" -> DrawableIds.wui_chancetstorms
        "\uf025" -> DrawableIds.wui_chancetstorms
        "\uf005" -> DrawableIds.wui_chancetstorms
        "\uf014" -> DrawableIds.wui_fog
        "\uf003" -> DrawableIds.wui_fog
        "\uf0b6-neutral" -> DrawableIds.wui_fog
        "\uf0b6-nt" -> DrawableIds.wui_fog
        "\uf0b6" -> DrawableIds.wui_fog
        "\uf04a" -> DrawableIds.wui_fog
        "\uf04e" -> DrawableIds.wi_raindrops
        "\uf078" -> DrawableIds.wi_raindrop
        "\uf09c" -> DrawableIds.wi_moon_first_quarter
        "\uf0d6" -> DrawableIds.wi_moon_alt_first_quarter
        "\uf0aa" -> DrawableIds.wi_moon_third_quarter
        "\uf0e4" -> DrawableIds.wi_moon_alt_third_quarter
        "\uf095" -> DrawableIds.wi_moon_new
        "\uf0eb" -> DrawableIds.wi_moon_alt_new
        "\uf0d2" -> DrawableIds.wi_moon_alt_waxing_crescent_3
        "\uf098" -> DrawableIds.wi_moon_waxing_crescent_3

        "\uf0d9" -> DrawableIds.wi_moon_alt_waxing_gibbous_3
        "\uf09f" -> DrawableIds.wi_moon_waxing_gibbous_3
        "\uf0dd" -> DrawableIds.wi_moon_alt_full
        "\uf0a3" -> DrawableIds.wi_moon_full
        "\uf0e0" -> DrawableIds.wi_moon_alt_waning_gibbous_3
        "\uf0a6" -> DrawableIds.wi_moon_waning_gibbous_3
        "\uf0e7" -> DrawableIds.wi_moon_alt_waning_crescent_3
        "\uf0ad" -> DrawableIds.wi_moon_waning_crescent_3

        "\uf072" -> DrawableIds.wui_day_sunny
        "\uf072-neutral" -> DrawableIds.wi_thermometer_up
        "\uf072-nt" -> DrawableIds.wui_nt_clear
        "\uf02e" -> DrawableIds.wui_nt_clear
        "\uf0c4" -> DrawableIds.wui_day_sunny
        "\uf0c4-neutral" -> DrawableIds.wi_windy
        "\uf0c4-nt" -> DrawableIds.wui_nt_clear
        "\uf085" -> DrawableIds.wi_windy
        "\uf085-nt" -> DrawableIds.wi_windy
        "\uf076" -> DrawableIds.wui_snow
        "\uf06b" -> DrawableIds.wui_snow
        "\uf079" -> DrawableIds.wi_barometer
        "\uf0c7" -> DrawableIds.wi_fire
        "\uf055" -> DrawableIds.wi_thermometer
        "\uf045" -> DrawableIds.wi_fahrenheit
        "\uf03c" -> DrawableIds.wi_celsius
        "\uf058" -> DrawableIds.wi_direction_up
        "\uf044" -> DrawableIds.wi_direction_down
        "\uf0b1" -> DrawableIds.wi_wind_direction
        "\uf051" -> DrawableIds.wi_sunrise
        "\uf052" -> DrawableIds.wi_sunset
        "\uf000" -> DrawableIds.wui_day_mostlycloudy
        "\uf001" -> DrawableIds.wui_day_mostlycloudy
        "\uf002" -> DrawableIds.wui_day_mostlycloudy
        "\uf007" -> DrawableIds.wui_rain
        "\uf008" -> DrawableIds.wui_rain
        "\uf009" -> DrawableIds.wui_rain
        "\uf027" -> DrawableIds.wui_rain
        "\uf018" -> DrawableIds.wui_rain
        "\uf019" -> DrawableIds.wui_rain
        "\uf01a" -> DrawableIds.wui_rain
        "\uf028" -> DrawableIds.wui_rain
        "\uf029" -> DrawableIds.wui_rain
        "\uf06d" -> DrawableIds.wui_snow
        "\uf01b" -> DrawableIds.wui_snow
        "\uf02a" -> DrawableIds.wui_snow
        "\uf067" -> DrawableIds.wui_snow
        "\uf064" -> DrawableIds.wui_snow
        "\uf065" -> DrawableIds.wui_snow
        "\uf00a" -> DrawableIds.wui_snow
        "\uf073" -> DrawableIds.wi_hurricane
        "\uf01b-tstorms" -> DrawableIds.wui_snow
        "\uf01d" -> DrawableIds.wui_tstorms
        "\uf024" -> DrawableIds.wui_sleet
        "\uf004" -> DrawableIds.wui_sleet
        "\uf0b2" -> DrawableIds.wui_sleet
        "\uf068" -> DrawableIds.wui_sleet
        "\uf0b4" -> DrawableIds.wui_sleet
        "\uf0b5" -> DrawableIds.wui_sleet
        "\uf0b5-storm" -> DrawableIds.wui_sleet
        "\uf01e" -> DrawableIds.wui_tstorms
        "\uf02d" -> DrawableIds.wui_tstorms
        "\uf010" -> DrawableIds.wui_tstorms
        "\uf00e" -> DrawableIds.wui_tstorms
        "\uf02c" -> DrawableIds.wui_tstorms
        "\uf056" -> DrawableIds.wi_tornado
        "\uf06a" -> DrawableIds.wui_sleet

        "\uf021" -> DrawableIds.wi_windy
        "\uf050" -> DrawableIds.wi_strong_wind
        "\uf0b7" -> DrawableIds.wi_wind_beaufort_0
        "\uf0b8" -> DrawableIds.wi_wind_beaufort_1
        "\uf0b9" -> DrawableIds.wi_wind_beaufort_2
        "\uf0ba" -> DrawableIds.wi_wind_beaufort_3
        "\uf0bb" -> DrawableIds.wi_wind_beaufort_4
        "\uf0bc" -> DrawableIds.wi_wind_beaufort_5
        "\uf0bd" -> DrawableIds.wi_wind_beaufort_6
        "\uf0be" -> DrawableIds.wi_wind_beaufort_7
        "\uf0bf" -> DrawableIds.wi_wind_beaufort_8
        "\uf0c0" -> DrawableIds.wi_wind_beaufort_9
        "\uf0c1" -> DrawableIds.wi_wind_beaufort_10
        "\uf0c2" -> DrawableIds.wi_wind_beaufort_11
        "\uf0c3" -> DrawableIds.wi_wind_beaufort_12

        "\uf074" -> DrawableIds.wi_smog
        "\uf063" -> DrawableIds.wi_dust
        "\uf062" -> DrawableIds.wi_smoke
        "\uf082" -> DrawableIds.wi_sandstorm
        "\uf07b" -> DrawableIds.wui_unknown

        "\uf0c8" -> DrawableIds.wi_volcano
        "\uf07c" -> DrawableIds.wi_flood

        "\uf084" -> DrawableIds.wi_umbrella
        "\uf0c9" -> DrawableIds.wi_moonrise
        "\uf0ca" -> DrawableIds.wi_moonset

        "\u2eed" -> DrawableIds.ic_ragweed_pollen
        "\u2eee" -> DrawableIds.ic_outline_tree
        "\u2eef" -> DrawableIds.ic_baseline_grass

        "\uf07a" -> DrawableIds.wi_humidity
        else -> DrawableIds.wui_unknown
    }

    // Maps a weather font glyph code, optionally with a suffix, to its drawable; unknown codes get the unknown icon
    private fun weatherIconicDrawable(icon: String): Int {
        return when (icon) {
            "\uf0b5-storm" -> R.drawable.wic_cloud_rain
            "\uf00c-neutral" -> R.drawable.wic_clouds
            "\uf01b-tstorms" -> R.drawable.wic_cloud_snow
            "\uf072-neutral" -> R.drawable.wic_thermometer_hot

            "\uf000" -> R.drawable.wic_sun_cloud_wind
            "\uf001" -> R.drawable.wic_sun_cloud_wind
            "\uf002" -> R.drawable.wic_sun_cloud
            "\uf003" -> R.drawable.wic_sun_fog
            "\uf004" -> R.drawable.wic_hail
            "\uf005" -> R.drawable.wic_sun_cloud_lightning
            "\uf006" -> R.drawable.wic_sun_cloud_rain
            "\uf007" -> R.drawable.wic_sun_cloud_rain
            "\uf008" -> R.drawable.wic_sun_cloud_rain
            "\uf009" -> R.drawable.wic_sun_cloud_rain
            "\uf00a" -> R.drawable.wic_sun_cloud_snow
            "\uf00b" -> R.drawable.wic_sun_cloud_rain
            "\uf00c" -> R.drawable.wic_sun_cloud
            "\uf00d" -> R.drawable.wic_sun
            "\uf00e" -> R.drawable.wic_sun_cloud_lightning
            "\uf03c" -> R.drawable.wic_celsius
            "\uf041" -> R.drawable.wic_cloud
            "\uf04a" -> R.drawable.wic_moon_fog
            "\uf04e" -> R.drawable.wi_raindrops
            "\uf058" -> R.drawable.wi_direction_up
            "\uf06a" -> R.drawable.wic_moon_cloud_rain
            "\uf06b" -> R.drawable.wic_sun_cloud_snow
            "\uf06d" -> R.drawable.wic_moon_cloud_snow
            "\uf072" -> R.drawable.wic_sun
            "\uf073" -> R.drawable.wi_hurricane
            "\uf074" -> R.drawable.wi_smog
            "\uf076" -> R.drawable.wic_snowflake
            "\uf078" -> R.drawable.wi_raindrop
            "\uf079" -> R.drawable.wic_barometer
            "\uf07a" -> R.drawable.wic_raindrop
            "\uf07b" -> R.drawable.wui_unknown
            "\uf07c" -> R.drawable.wi_flood
            "\uf07d" -> R.drawable.wic_sun_cloud
            "\uf07e" -> R.drawable.wic_moon_cloud
            "\uf081" -> R.drawable.wic_moon_cloud
            "\uf082" -> R.drawable.wi_sandstorm
            "\uf084" -> R.drawable.wic_umbrella
            "\uf085" -> R.drawable.wic_wind
            "\uf086" -> R.drawable.wic_moon_cloud
            "\uf095" -> R.drawable.wic_moon_fullmoon
            "\uf098" -> R.drawable.wic_moon_waxing_crescent
            "\uf09c" -> R.drawable.wic_moon_first_quarter
            "\uf09f" -> R.drawable.wic_moon_waxing_gibbous
            "\uf0a3" -> R.drawable.wic_moon_newmoon
            "\uf0a6" -> R.drawable.wic_moon_waning_gibbous
            "\uf0aa" -> R.drawable.wic_moon_last_quarter
            "\uf0ad" -> R.drawable.wic_moon_waning_crescent
            "\uf0b1" -> R.drawable.wic_compass
            "\uf0b2" -> R.drawable.wic_sun_cloud_rain
            "\uf0b4" -> R.drawable.wic_moon_cloud_rain
            "\uf0b5" -> R.drawable.wic_cloud_rain
            "\uf0b6" -> R.drawable.wic_sun_fog

            "\uf0b7" -> R.drawable.wi_wind_beaufort_0
            "\uf0b8" -> R.drawable.wi_wind_beaufort_1
            "\uf0b9" -> R.drawable.wi_wind_beaufort_2
            "\uf0ba" -> R.drawable.wi_wind_beaufort_3
            "\uf0bb" -> R.drawable.wi_wind_beaufort_4
            "\uf0bc" -> R.drawable.wi_wind_beaufort_5
            "\uf0bd" -> R.drawable.wi_wind_beaufort_6
            "\uf0be" -> R.drawable.wi_wind_beaufort_7
            "\uf0bf" -> R.drawable.wi_wind_beaufort_8
            "\uf0c0" -> R.drawable.wi_wind_beaufort_9
            "\uf0c1" -> R.drawable.wi_wind_beaufort_10
            "\uf0c2" -> R.drawable.wi_wind_beaufort_11
            "\uf0c3" -> R.drawable.wi_wind_beaufort_12
            "\uf0c4" -> R.drawable.wic_wind
            "\uf0c7" -> R.drawable.wi_fire
            "\uf0c8" -> R.drawable.wi_volcano
            "\uf0c9" -> R.drawable.wi_moonrise
            "\uf0ca" -> R.drawable.wi_moonset
            "\uf0d2" -> R.drawable.wic_moon_waxing_crescent
            "\uf0d6" -> R.drawable.wic_moon_first_quarter
            "\uf0d9" -> R.drawable.wic_moon_waxing_gibbous
            "\uf0dd" -> R.drawable.wic_moon_newmoon
            "\uf0e0" -> R.drawable.wic_moon_waning_gibbous
            "\uf0e4" -> R.drawable.wic_moon_last_quarter
            "\uf0e7" -> R.drawable.wic_moon_waning_crescent
            "\uf0eb" -> R.drawable.wic_moon_fullmoon

            "\uf00d-uv1" -> R.drawable.wic_sun
            "\uf00d-uv2" -> R.drawable.wic_sun
            "\uf00d-uv3" -> R.drawable.wic_sun
            "\uf00d-uv4" -> R.drawable.wic_sun
            "\uf00d-uv5" -> R.drawable.wic_sun
            "\uf00d-uv6" -> R.drawable.wic_sun
            "\uf00d-uv7" -> R.drawable.wic_sun
            "\uf00d-uv8" -> R.drawable.wic_sun
            "\uf00d-uv9" -> R.drawable.wic_sun
            "\uf0b6-neutral" -> R.drawable.wic_fog
            "\uf0c4-neutral" -> R.drawable.wic_wind
            "\uf00c-nt" -> R.drawable.wic_moon_cloud
            "\uf00c-pc" -> R.drawable.wic_sun_cloud
            "\uf00d-uv" -> R.drawable.wic_sun
            "\uf072-nt" -> R.drawable.wic_moon
            "\uf085-nt" -> R.drawable.wic_wind
            "\uf0b6-nt" -> R.drawable.wic_moon_fog
            "\uf0c4-nt" -> R.drawable.wic_wind
            "\uf00d-uv10" -> R.drawable.wic_sun
            "\uf00d-uv11" -> R.drawable.wic_sun
            "\u2eed" -> R.drawable.ic_ragweed_pollen
            "\u2eee" -> R.drawable.ic_outline_tree
            "\u2eef" -> R.drawable.ic_baseline_grass

            "\uf010" -> R.drawable.wic_sun_cloud_lightning
            "\uf011" -> R.drawable.wic_cloud_wind
            "\uf012" -> R.drawable.wic_cloud_wind
            "\uf013" -> R.drawable.wic_clouds
            "\uf014" -> R.drawable.wic_fog
            "\uf015" -> R.drawable.wic_hail
            "\uf016" -> R.drawable.wic_lightning
            "\uf017" -> R.drawable.wic_cloud_rain
            "\uf018" -> R.drawable.wic_cloud_rain
            "\uf019" -> R.drawable.wic_cloud_rain
            "\uf01a" -> R.drawable.wic_cloud_rain
            "\uf01b" -> R.drawable.wic_cloud_snow
            "\uf01c" -> R.drawable.wic_cloud_rain_single
            "\uf01d" -> R.drawable.wic_lightning
            "\uf01e" -> R.drawable.wic_lightning
            "\uf021" -> R.drawable.wic_wind
            "\uf022" -> R.drawable.wic_moon_cloud_wind
            "\uf023" -> R.drawable.wic_moon_cloud_wind
            "\uf024" -> R.drawable.wic_hail
            "\uf025" -> R.drawable.wic_moon_cloud_lightning
            "\uf026" -> R.drawable.wic_moon_cloud_rain
            "\uf027" -> R.drawable.wic_moon_cloud_rain
            "\uf028" -> R.drawable.wic_moon_cloud_rain
            "\uf029" -> R.drawable.wic_moon_cloud_rain
            "\uf02a" -> R.drawable.wic_moon_cloud_snow
            "\uf02b" -> R.drawable.wic_moon_cloud_rain
            "\uf02c" -> R.drawable.wic_moon_cloud_lightning
            "\uf02d" -> R.drawable.wic_moon_cloud_lightning
            "\uf02e" -> R.drawable.wic_moon
            "\uf044" -> R.drawable.wi_direction_down
            "\uf045" -> R.drawable.wic_fahrenheit
            "\uf050" -> R.drawable.wic_wind_high
            "\uf051" -> R.drawable.wic_sunrise
            "\uf052" -> R.drawable.wic_sunset
            "\uf055" -> R.drawable.wic_thermometer_medium
            "\uf056" -> R.drawable.wic_tornado
            "\uf062" -> R.drawable.wi_smoke
            "\uf063" -> R.drawable.wi_dust
            "\uf064" -> R.drawable.wic_cloud_snow
            "\uf065" -> R.drawable.wic_sun_cloud_snow
            "\uf067" -> R.drawable.wic_moon_cloud_snow
            "\uf068" -> R.drawable.wic_sun_cloud_rain
            else -> R.drawable.wui_unknown
        }
    }

    // Maps an icon code to its drawable resource id, falling back to wi_na for unknown codes.
    private fun weatherIconsDrawable(icon: String): Int = when (icon) {
        "\uF011" -> R.drawable.wi_cloudy_gusts
        "\uF012" -> R.drawable.wi_cloudy_windy
        "\uF013" -> R.drawable.wi_cloudy
        "\uF014" -> R.drawable.wi_fog
        "\uF015" -> R.drawable.wi_hail
        "\uF016" -> R.drawable.wi_lightning
        "\uF017" -> R.drawable.wi_rain_mix
        "\uF018" -> R.drawable.wi_rain_wind
        "\uF019" -> R.drawable.wi_rain
        "\uF01A" -> R.drawable.wi_showers
        "\uF01B" -> R.drawable.wi_snow
        "\uF01C" -> R.drawable.wi_sprinkle
        "\uF01D" -> R.drawable.wi_storm_showers
        "\uF01E" -> R.drawable.wi_thunderstorm
        "\uF021" -> R.drawable.wi_windy
        "\uF022" -> R.drawable.wi_night_alt_cloudy_gusts
        "\uF023" -> R.drawable.wi_night_alt_cloudy_windy
        "\uF024" -> R.drawable.wi_night_alt_hail
        "\uF025" -> R.drawable.wi_night_alt_lightning
        "\uF026" -> R.drawable.wi_night_alt_rain_mix
        "\uF027" -> R.drawable.wi_night_alt_rain_wind
        "\uF028" -> R.drawable.wi_night_alt_rain
        "\uF029" -> R.drawable.wi_night_alt_showers
        "\uF02A" -> R.drawable.wi_night_alt_snow
        "\uF02B" -> R.drawable.wi_night_alt_sprinkle
        "\uF02C" -> R.drawable.wi_night_alt_storm_showers
        "\uF02D" -> R.drawable.wi_night_alt_thunderstorm
        "\uF02E" -> R.drawable.wi_night_clear
        "\uF00D" -> R.drawable.wi_day_sunny
        "\uF00C-pc" -> R.drawable.wi_day_sunny_overcast
        "\uF0B6-nt" -> R.drawable.wi_night_fog
        "\uF00C-nt" -> R.drawable.wi_night_alt_partly_cloudy
        "\uF00C" -> R.drawable.wi_day_sunny_overcast
        "\uF00C-neutral" -> R.drawable.wi_cloudy
        "\uF0B7" -> R.drawable.wi_wind_beaufort_0
        "\uF0B8" -> R.drawable.wi_wind_beaufort_1
        "\uF0B9" -> R.drawable.wi_wind_beaufort_2
        "\uF0BA" -> R.drawable.wi_wind_beaufort_3
        "\uF0BB" -> R.drawable.wi_wind_beaufort_4
        "\uF0BC" -> R.drawable.wi_wind_beaufort_5
        "\uF0BD" -> R.drawable.wi_wind_beaufort_6
        "\uF0BE" -> R.drawable.wi_wind_beaufort_7
        "\uF0BF" -> R.drawable.wi_wind_beaufort_8
        "\uF0C0" -> R.drawable.wi_wind_beaufort_9
        "\uF0C1" -> R.drawable.wi_wind_beaufort_10
        "\uF0C2" -> R.drawable.wi_wind_beaufort_11
        "\uF0C3" -> R.drawable.wi_wind_beaufort_12
        "\uF0B6" -> R.drawable.wi_day_haze
        "\uF0B6-neutral" -> R.drawable.wi_windy
        "\uF074" -> R.drawable.wi_smog
        "\uF051" -> R.drawable.wi_sunrise
        "\uF052" -> R.drawable.wi_sunset
        "\uF055" -> R.drawable.wi_thermometer
        "\uF072" -> R.drawable.wi_hot
        "\uF072-nt" -> R.drawable.wi_thermometer_up
        "\uF072-neutral" -> R.drawable.wi_thermometer_up
        "\uF078" -> R.drawable.wi_raindrop
        "\uF079" -> R.drawable.wi_barometer
        "\uF07A" -> R.drawable.wi_humidity
        "\uF085" -> R.drawable.wi_day_windy
        "\uF085-nt" -> R.drawable.wi_windy
        "\uF0B1" -> R.drawable.wi_wind_direction
        "\uF07E" -> R.drawable.wi_night_alt_cloudy_high
        "\uF07D" -> R.drawable.wi_day_cloudy_high
        "\uF0C4" -> R.drawable.wi_day_light_wind

            "\uf0c4-neutral" -> R.drawable.wi_windy
            "\uf0c4-nt" -> R.drawable.wi_windy

        "\uF095", "\uf095" -> R.drawable.wi_moon_new
        "\uF098", "\uf098" -> R.drawable.wi_moon_waxing_crescent_3
        "\uF09C", "\uf09c" -> R.drawable.wi_moon_first_quarter
        "\uF09F", "\uf09f" -> R.drawable.wi_moon_waxing_gibbous_3
        "\uF0A3", "\uf0a3" -> R.drawable.wi_moon_full
        "\uF0A6", "\uf0a6" -> R.drawable.wi_moon_waning_gibbous_3
        "\uF0AA", "\uf0aa" -> R.drawable.wi_moon_third_quarter
        "\uF0AD", "\uf0ad" -> R.drawable.wi_moon_waning_crescent_3
        "\uF0EB", "\uf0eb" -> R.drawable.wi_moon_alt_new
        "\uF0D2", "\uf0d2" -> R.drawable.wi_moon_alt_waxing_crescent_3
        "\uF0D6", "\uf0d6" -> R.drawable.wi_moon_alt_first_quarter
        "\uF0D9", "\uf0d9" -> R.drawable.wi_moon_alt_waxing_gibbous_3
        "\uF0DD", "\uf0dd" -> R.drawable.wi_moon_alt_full
        "\uF0E0", "\uf0e0" -> R.drawable.wi_moon_alt_waning_gibbous_3
        "\uF0E4", "\uf0e4" -> R.drawable.wi_moon_alt_third_quarter
        "\uF0E7", "\uf0e7" -> R.drawable.wi_moon_alt_waning_crescent_3
            
        "\uf006" -> R.drawable.wi_day_rain_mix
        "\uf064" -> R.drawable.wi_snow_wind
        "\uf065" -> R.drawable.wi_day_snow_wind
        "\uf00b" -> R.drawable.wi_day_sprinkle
        "\uF04E" -> R.drawable.wi_raindrops
        "\uf076" -> R.drawable.wi_snowflake_cold
        "\uf073" -> R.drawable.wi_hurricane
        "\uf001" -> R.drawable.wi_day_cloudy_windy
        "\uf002" -> R.drawable.wi_day_cloudy
        "\uf003" -> R.drawable.wi_day_fog
        "\uf004" -> R.drawable.wi_day_hail
        "\uf005" -> R.drawable.wi_day_lightning
        "\uf007" -> R.drawable.wi_day_rain_wind
        "\uf009" -> R.drawable.wi_day_showers
        "\uf063" -> R.drawable.wi_dust
        "\uf062" -> R.drawable.wi_smoke
        "\uf07C" -> R.drawable.wi_flood
        "\uf000" -> R.drawable.wi_day_cloudy_gusts
        "\uf056" -> R.drawable.wi_tornado
        "\uf041" -> R.drawable.wi_cloud 
        "\uf04A" -> R.drawable.wi_night_fog
        "\uf06D" -> R.drawable.wi_night_alt_snow_thunderstorm
        "\uf067" -> R.drawable.wi_night_alt_snow_wind
        "\uf07B" -> R.drawable.wi_na
        "\uf0C7" -> R.drawable.wi_fire
        "\uf0C8" -> R.drawable.wi_volcano
        "\uf0c9" -> R.drawable.wi_moonrise
        "\uf0ca" -> R.drawable.wi_moonset
        "\uf068" -> R.drawable.wi_day_sleet_storm
        "\uf06B" -> R.drawable.wi_day_snow_thunderstorm
        "\uf0B2" -> R.drawable.wi_day_sleet
        "\uf0b5" -> R.drawable.wi_sleet
        "\uf0b5-storm" -> R.drawable.wi_sleet_storm
        "\uf01b-tstorms" -> R.drawable.wi_snow_thunderstorm
        "\uf086" -> R.drawable.wi_night_alt_cloudy
        "\uf058" -> R.drawable.wi_direction_up
        "\uf044" -> R.drawable.wi_direction_down
        "\uf050" -> R.drawable.wi_strong_wind
        "\uf084" -> R.drawable.wi_umbrella
        "\uf045" -> R.drawable.wi_fahrenheit
        "\uf03c" -> R.drawable.wi_celsius
        "\uf06A" -> R.drawable.wi_night_alt_sleet_storm
        "\uf0b4" -> R.drawable.wi_night_alt_sleet
        "\uf082" -> R.drawable.wi_sandstorm
        "\uf081" -> R.drawable.wi_night_alt_partly_cloudy

        "\uf00E" -> R.drawable.wi_day_storm_showers
        "\uf008" -> R.drawable.wi_day_rain
        "\uf00A" -> R.drawable.wi_day_snow

        "\u2eef" -> R.drawable.ic_baseline_grass
        "\u2eee" -> R.drawable.ic_outline_tree
        "\u2eed" -> R.drawable.ic_ragweed_pollen

        "\uf00d-uv" -> R.drawable.wi_day_sunny
        "\uf00d-uv1" -> R.drawable.wi_day_sunny
        "\uf00d-uv2" -> R.drawable.wi_day_sunny
        "\uf00d-uv3" -> R.drawable.wi_day_sunny
        "\uf00d-uv4" -> R.drawable.wi_day_sunny
        "\uf00d-uv5" -> R.drawable.wi_day_sunny
        "\uf00d-uv6" -> R.drawable.wi_day_sunny
        "\uf00d-uv7" -> R.drawable.wi_day_sunny
        "\uf00d-uv8" -> R.drawable.wi_day_sunny
        "\uf00d-uv9" -> R.drawable.wi_day_sunny
        "\uf00d-uv10" -> R.drawable.wi_day_sunny
        "\uf00d-uv11" -> R.drawable.wi_day_sunny

        "\uf010" -> R.drawable.wi_day_thunderstorm

        else -> R.drawable.wi_na
    }

    /**
     * Night icons apply to variants 2, 3 and 4 only. Every other value, including negatives and
     * anything above 4, gives false, so a new variant shows day icons until it gets its own arm.
     */
    override fun usesNightIcons(): Boolean = when (variant) {
        // Variants 0 and 1 give the same result as the else branch, so a value outside 0..4
        // behaves like these two.
        0 -> false
        1 -> false
        // Adding another night variant means adding it next to 2, 3 and 4 here.
        2 -> true
        3 -> true
        4 -> true
        else -> false
    }

    // Maps a weather font glyph name to a drawable resource id; unknown names get the fallback drawable.
    private fun pixedenDrawable(icon: String): Int = when (icon) {
        "\uf0b5-storm", "\uf006", "\uf06a", "\uf0b2", "\uf0b4", "\uf0b5", "\uf017", "\uf026",
        "\uf068" -> R.drawable.pixeden_058d
        "\uf00c-neutral", "\uf013" -> R.drawable.pixeden_056c
        "\uf01b-tstorms", "\uf01b" -> R.drawable.pixeden_0591
        "\uf072-neutral" -> R.drawable.pixeden_059b
        "\uf000", "\uf001" -> R.drawable.pixeden_05a4
        "\uf002", "\uf00c", "\uf07d", "\uf00c-pc" -> R.drawable.pixeden_056e
        "\uf003" -> R.drawable.pixeden_0577
        "\uf004" -> R.drawable.pixeden_0579
        "\uf005", "\uf00e", "\uf010" -> R.drawable.pixeden_059e
        "\uf007" -> R.drawable.pixeden_057c
        "\uf008", "\uf009" -> R.drawable.pixeden_058e
        "\uf00a", "\uf06b" -> R.drawable.pixeden_0592
        "\uf00b", "\uf01c", "\uf02b" -> R.drawable.pixeden_0571
        "\uf00d", "\uf072", "\uf00d-uv", "\uf00d-uv1", "\uf00d-uv2", "\uf00d-uv3", "\uf00d-uv4",
        "\uf00d-uv5", "\uf00d-uv6", "\uf00d-uv7", "\uf00d-uv8", "\uf00d-uv9", "\uf00d-uv10",
        "\uf00d-uv11" -> R.drawable.pixeden_0597
        "\uf03c" -> R.drawable.pixeden_056f
        "\uf041" -> R.drawable.pixeden_056b
        "\uf04a", "\uf014" -> R.drawable.pixeden_0576
        "\uf04e" -> R.drawable.pixeden_0575
        "\uf058" -> R.drawable.wi_direction_up
        "\uf06d", "\uf02a" -> R.drawable.pixeden_0594
        "\uf073" -> R.drawable.wi_hurricane
        "\uf074" -> R.drawable.wi_smog
        "\uf076" -> R.drawable.pixeden_0596
        "\uf078" -> R.drawable.pixeden_0572
        "\uf079" -> R.drawable.wi_barometer
        "\uf07a" -> R.drawable.pixeden_0574
        "\uf07b" -> R.drawable.wui_unknown
        "\uf07c" -> R.drawable.wi_flood
        "\uf07e", "\uf081", "\uf086", "\uf00c-nt" -> R.drawable.pixeden_058b
        "\uf082" -> R.drawable.wi_sandstorm
        "\uf084" -> R.drawable.pixeden_05a1
        "\uf085", "\uf0c4" -> R.drawable.pixeden_05a8
        "\uf095", "\uf0eb" -> R.drawable.pixeden_0584
        "\uf098", "\uf0d2" -> R.drawable.pixeden_0587
        "\uf09c", "\uf0d6" -> R.drawable.pixeden_0581
        "\uf09f", "\uf0d9" -> R.drawable.pixeden_0588
        "\uf0a3", "\uf0dd" -> R.drawable.pixeden_0582
        "\uf0a6", "\uf0e0" -> R.drawable.pixeden_0586
        "\uf0aa", "\uf0e4" -> R.drawable.pixeden_0583
        "\uf0ad", "\uf0e7" -> R.drawable.pixeden_0585
        "\uf0b1" -> R.drawable.pixeden_056d
        "\uf0b6", "\uf0b6-neutral", "\uf0b6-nt" -> R.drawable.pixeden_057e
        "\uf0b7" -> R.drawable.wi_wind_beaufort_0
        "\uf0b8" -> R.drawable.wi_wind_beaufort_1
        "\uf0b9" -> R.drawable.wi_wind_beaufort_2
        "\uf0ba" -> R.drawable.wi_wind_beaufort_3
        "\uf0bb" -> R.drawable.wi_wind_beaufort_4
        "\uf0bc" -> R.drawable.wi_wind_beaufort_5
        "\uf0bd" -> R.drawable.wi_wind_beaufort_6
        "\uf0be" -> R.drawable.wi_wind_beaufort_7
        "\uf0bf" -> R.drawable.wi_wind_beaufort_8
        "\uf0c0" -> R.drawable.wi_wind_beaufort_9
        "\uf0c1" -> R.drawable.wi_wind_beaufort_10
        "\uf0c2" -> R.drawable.wi_wind_beaufort_11
        "\uf0c3" -> R.drawable.wi_wind_beaufort_12
        "\uf0c7" -> R.drawable.wi_fire
        "\uf0c8" -> R.drawable.wi_volcano
        "\uf0c9" -> R.drawable.pixeden_0589
        "\uf0ca" -> R.drawable.pixeden_058a
        "\uf0c4-neutral", "\uf021" -> R.drawable.pixeden_05a2
        "\uf072-nt", "\uf02e" -> R.drawable.pixeden_0580
        "\uf085-nt", "\uf0c4-nt" -> R.drawable.pixeden_05a5
        "\u2eed" -> R.drawable.ic_ragweed_pollen
        "\u2eee" -> R.drawable.ic_outline_tree
        "\u2eef" -> R.drawable.ic_baseline_grass
        "\uf011", "\uf012" -> R.drawable.pixeden_05a3
        "\uf015" -> R.drawable.pixeden_0578
        "\uf016" -> R.drawable.pixeden_059c
        "\uf018" -> R.drawable.pixeden_057b
        "\uf019", "\uf01a" -> R.drawable.pixeden_058c
        "\uf01d", "\uf01e" -> R.drawable.pixeden_057f
        "\uf022", "\uf023" -> R.drawable.pixeden_05a6
        "\uf024" -> R.drawable.pixeden_057a
        "\uf025", "\uf02c", "\uf02d" -> R.drawable.pixeden_059f
        "\uf027" -> R.drawable.pixeden_057d
        "\uf028", "\uf029" -> R.drawable.pixeden_058f
        "\uf044" -> R.drawable.wi_direction_down
        "\uf045" -> R.drawable.pixeden_0570
        "\uf050" -> R.drawable.pixeden_05a7
        "\uf051" -> R.drawable.pixeden_0598
        "\uf052" -> R.drawable.pixeden_0599
        "\uf055" -> R.drawable.pixeden_059a
        "\uf056" -> R.drawable.pixeden_05a0
        "\uf062" -> R.drawable.wi_smoke
        "\uf063" -> R.drawable.wi_dust
        "\uf064" -> R.drawable.pixeden_056a
        "\uf065" -> R.drawable.pixeden_0593
        "\uf067" -> R.drawable.pixeden_0595

        else -> R.drawable.wui_unknown
    }

    // Maps a weather icon name to a drawable resource id; variants 0 to 4 use their own lookups.
    /**
     * The variant is fixed when the mapper is built, so one instance always uses the same lookup.
     * Any value other than 0 to 4, including negatives, uses the inline table in the else branch.
     * That table matches the whole name exactly and is case-sensitive. A suffixed key such as
     * "-nt" or "-neutral" matches only when the suffix is spelled as listed. An empty or unlisted
     * name gets the fallback drawable. Many names share one drawable, so a returned id cannot be
     * traced back to a single name.
     */
    override fun resolveIcon(icon: String): Int = when (variant) {
        // Variants 0 to 4 return the delegated lookup's result as it is. A name those lookups do
        // not handle never reaches the inline table or its fallback, so adding a key to the table
        // has no effect for these variants.
        0 -> materialDrawable(icon)
        1 -> weatherUndergroundDrawable(icon)
        2 -> weatherIconicDrawable(icon)
        3 -> weatherIconsDrawable(icon)
        // A new variant number needs its own branch above else. Without one, that number falls
        // through to the inline table without any error.
        4 -> pixedenDrawable(icon)
        else -> when (icon) {
            "\uf00d-uv", "\uf00d-uv1" -> R.drawable.w13
            "\uf00d-uv2" -> R.drawable.w13
            "\uf00d-uv3" -> R.drawable.w13
            "\uf00d-uv4" -> R.drawable.w13
            "\uf00d-uv5" -> R.drawable.w13
            "\uf00d-uv6" -> R.drawable.w13
            "\uf00d-uv7" -> R.drawable.w13
            "\uf00d-uv8" -> R.drawable.w13
            "\uf00d-uv9" -> R.drawable.w13
            "\uf00d-uv10" -> R.drawable.w13
            "\uf00d-uv11" -> R.drawable.w13
            "\uf000" -> R.drawable.w0
            "\uf001" -> R.drawable.w0
            "\uf002" -> R.drawable.w2
            "\uf003" -> R.drawable.w3
            "\uf004" -> R.drawable.w4
            "\uf005" -> R.drawable.w5
            "\uf006" -> R.drawable.w6
            "\uf007" -> R.drawable.w6
            "\uf008" -> R.drawable.w6
            "\uf009" -> R.drawable.w6
            "\uf00a" -> R.drawable.w10
            "\uf00b" -> R.drawable.w11
            "\uf00c" -> R.drawable.w2
            "\uf00d" -> R.drawable.w13
            "\uf00e" -> R.drawable.w5
            "\uf010" -> R.drawable.w5
            "\uf011" -> R.drawable.w17
            "\uf012" -> R.drawable.w17
            "\uf013" -> R.drawable.w19
            "\uf014" -> R.drawable.w20
            "\uf015" -> R.drawable.w4
            "\uf016" -> R.drawable.w22
            "\uf017" -> R.drawable.w23
            "\uf018" -> R.drawable.w23
            "\uf019" -> R.drawable.w23
            "\uf01a" -> R.drawable.w26
            "\uf01b" -> R.drawable.w27
            "\uf01c" -> R.drawable.w11
            "\uf01d" -> R.drawable.w22
            "\uf01e" -> R.drawable.w22
            "\uf021" -> R.drawable.w17
            "\uf022" -> R.drawable.w34
            "\uf023" -> R.drawable.w34
            "\uf024" -> R.drawable.w4
            "\uf025" -> R.drawable.w37
            "\uf026" -> R.drawable.w38
            "\uf027" -> R.drawable.w38
            "\uf028" -> R.drawable.w38
            "\uf029" -> R.drawable.w38
            "\uf02a" -> R.drawable.w42
            "\uf02b" -> R.drawable.w11
            "\uf02c" -> R.drawable.w37
            "\uf02d" -> R.drawable.w37
            "\uf02e" -> R.drawable.w46
            "\uf03c" -> R.drawable.w60
            "\uf041" -> R.drawable.w19
            "\uf044" -> R.drawable.w68
            "\uf045" -> R.drawable.w69
            "\uf04a" -> R.drawable.w74
            "\uf04e" -> R.drawable.w78
            "\uf050" -> R.drawable.w17
            "\uf051" -> R.drawable.w81
            "\uf052" -> R.drawable.w82
            "\uf055" -> R.drawable.w85
            "\uf056" -> R.drawable.w86
            "\uf058" -> R.drawable.w88
            "\uf062" -> R.drawable.w98
            "\uf063" -> R.drawable.w99
            "\uf064" -> R.drawable.w27
            "\uf065" -> R.drawable.w10
            "\uf067" -> R.drawable.w42
            "\uf068" -> R.drawable.w6
            "\uf06a" -> R.drawable.w38
            "\uf06b" -> R.drawable.w10
            "\uf06d" -> R.drawable.w42
            "\uf072" -> R.drawable.w13
            "\uf073" -> R.drawable.w86
            "\uf074" -> R.drawable.w116
            "\uf076" -> R.drawable.w118
            "\uf078" -> R.drawable.w120
            "\uf079" -> R.drawable.w121
            "\uf07a" -> R.drawable.w122
            "\uf07b" -> R.drawable.w123
            "\uf07c" -> R.drawable.w124
            "\uf07d" -> R.drawable.w2
            "\uf07e" -> R.drawable.w126
            "\uf081" -> R.drawable.w126
            "\uf082" -> R.drawable.w99
            "\uf084" -> R.drawable.w132
            "\uf085" -> R.drawable.w0
            "\uf086" -> R.drawable.w126
            "\uf095" -> R.drawable.w149
            "\uf098" -> R.drawable.w152
            "\uf09c" -> R.drawable.w156
            "\uf09f" -> R.drawable.w159
            "\uf0a3" -> R.drawable.w163
            "\uf0a6" -> R.drawable.w166
            "\uf0aa" -> R.drawable.w170
            "\uf0ad" -> R.drawable.w173
            "\uf0b1" -> R.drawable.w177
            "\uf0b2" -> R.drawable.w6
            "\uf0b4" -> R.drawable.w38
            "\uf0b5" -> R.drawable.w23
            "\uf0b6" -> R.drawable.w3
            "\uf0b7" -> R.drawable.w183
            "\uf0b8" -> R.drawable.w184
            "\uf0b9" -> R.drawable.w185
            "\uf0ba" -> R.drawable.w186
            "\uf0bb" -> R.drawable.w187
            "\uf0bc" -> R.drawable.w188
            "\uf0bd" -> R.drawable.w189
            "\uf0be" -> R.drawable.w190
            "\uf0bf" -> R.drawable.w191
            "\uf0c0" -> R.drawable.w192
            "\uf0c1" -> R.drawable.w193
            "\uf0c2" -> R.drawable.w194
            "\uf0c3" -> R.drawable.w195
            "\uf0c4" -> R.drawable.w13
            "\uf0c7" -> R.drawable.w199
            "\uf0c8" -> R.drawable.w200
            "\uf0c9" -> R.drawable.w201
            "\uf0ca" -> R.drawable.w202
            "\uf0d2" -> R.drawable.w210
            "\uf0d6" -> R.drawable.w214
            "\uf0d9" -> R.drawable.w217
            "\uf0dd" -> R.drawable.w221
            "\uf0e0" -> R.drawable.w224
            "\uf0e4" -> R.drawable.w228
            "\uf0e7" -> R.drawable.w231
            "\uf0eb" -> R.drawable.w235
            "\uf0b5-storm" -> R.drawable.w23
            "\uf0b6-nt" -> R.drawable.w74
            "\uf072-nt" -> R.drawable.w46
            "\uf0c4-nt" -> R.drawable.w46
            "\uf085-nt" -> R.drawable.w34
            "\uf00c-nt" -> R.drawable.w126
            "\uf00c-neutral" -> R.drawable.w19
            "\uf0b6-neutral" -> R.drawable.w20
            "\uf072-neutral" -> R.drawable.n185
            "\uf0c4-neutral" -> R.drawable.w17
            "\uf00c-pc" -> R.drawable.w2
            "\uf01b-tstorms" -> R.drawable.w27
            "\u2eed" -> R.drawable.whotdog1
            "\u2eee" -> R.drawable.whotdog2
            "\u2eef" -> R.drawable.whotdog3
            // Unknown names fall back to the same drawable as "\uf07b".
            else -> R.drawable.w123
        }
    }

    // Supplies the source link, author, display name and file prefix for each bundled weather icon set.
    /**
     * All four methods key on the same variant number, so one set's entries must share that number
     * in each; any value outside 0 to 4, negatives included, gets the else set.
     */
    override fun getSourceUrl() = when (variant) {
        // Variant 0 here goes with materialDrawable in resolveIcon, false in usesNightIcons, the
        // built credit in getAuthor, and its display name and prefix. Moving a set to another
        // number means changing all of these arms together.
        0 -> "https://code.example/riverstone/weather-glyphs"
        // Variant 1 goes with weatherUndergroundDrawable in resolveIcon and false in
        // usesNightIcons.
        1 -> "https://github.com/manifestinteractive/weather-underground-icons"
        // Variant 2 goes with weatherIconicDrawable in resolveIcon and true in usesNightIcons.
        2 -> "https://code.example/iconmaker42/weather-iconic"
        // Variant 3 goes with weatherIconsDrawable in resolveIcon and true in usesNightIcons.
        3 -> "https://sam-reed.example/weather-icons/"
        // Variant 4 goes with pixedenDrawable in resolveIcon and true in usesNightIcons; the else
        // link belongs to the inline table in resolveIcon.
        4 -> "http://www.pixeden.com/icon-fonts/the-icons-font-set-weather"
        else -> "https://www.iconfinder.com/iconsets/weather-color-2"
    }

    /**
     * The when runs on every call and nothing is cached in this class. Set 0's credit is therefore
     * rebuilt each time from Strings.concat and the separator helper, while every other arm
     * returns the same literal.
     */
    override fun getAuthor() = when (variant) {
        // Only set 0 builds its credit from three parts at call time instead of a fixed string.
        0 -> Strings.concat("Alex Marsh", com.bumptech.glide.SharedHelpers.creditSeparator(), "Material Icons")
        // Sets 1 to 4 and the else set return fixed literals, so only set 0's credit can vary at
        // run time with the helpers it calls.
        1 -> "Robin Vale"
        2 -> "iconmaker42"
        3 -> "Sam Reed"
        4 -> "Pixeden"
        else -> "Kai Moreno"
    }

    /**
     * Display names are string literals rather than resource lookups, so they read the same in
     * every locale.
     */
    override fun getDisplayName()  = when (variant) {
        // This literal is the same text that ends set 0's credit in getAuthor, so renaming the set
        // means editing both places.
        0 -> "Material Icons"
        1 -> "WeatherUnderground Icons"
        2 -> "Weather Iconic"
        3 -> "Weather Icons"
        4 -> "Weather Icon Set"
        else -> "Weather Color Icons"
    }

    /**
     * The six prefixes are all different, so a prefix identifies one set. Every variant outside 0
     * to 4 shares the else prefix, however, so those values cannot be told apart by it.
     */
    override fun getPrefix()  = when (variant) {
        0 -> "mat-icons-jdwi"
        1 -> "wui-robin-vale"
        2 -> "w-iconic-iconmaker42"
        3 -> "wi-sam-reed"
        4 -> "pixeden-icons_set-weather"
        else -> "wci_kmoreno_iconfinder"
    }
}
