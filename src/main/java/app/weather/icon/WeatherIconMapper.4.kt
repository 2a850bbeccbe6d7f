package app.weather.icon

import resources.R

public class WeatherIconMapper : WeatherIconMapperBase() {

    // Maps an icon code to its drawable resource id, falling back to wi_na for unknown codes.
    private fun resolveIconResource(icon: String): Int = when (icon) {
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
}
