package app.weather.icon

import app.resources.DrawableIds

class WeatherIconMapper : SpannedLabel() {

    // Maps a weather icon glyph code (optionally with a suffix) to its drawable id; unknown codes give wui_unknown.
    private fun iconToResId(icon: String): Int = when (icon) {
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
}
