package app.weather.icon

import app.resources.R

/**
 * Keeps no state of its own in this file, and the glyph lookup below is private, so only code
 * inside this class can call it.
 */
class WeatherIconMapper : SpannedLabel() {

    // Maps a weather font glyph code, optionally with a suffix, to its drawable; unknown codes get the unknown icon
    private fun iconNameToGlyph(icon: String): Int {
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
}
