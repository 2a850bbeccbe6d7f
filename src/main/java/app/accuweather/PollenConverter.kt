/*
 * Maps an AccuWeather day's pollen list onto tree, grass and ragweed levels.
 */
package app.accuweather

import com.lanrarel.shared_resources.weatherdata.model.Pollen
import com.lanrarel.weather_api.accuweather.weather.DailyForecastsItem

/** The app's pollen levels from an AccuWeather day. */
object PollenConverter {
    @JvmStatic
    fun fromForecast(item: DailyForecastsItem): Pollen {
        // Takes the first entry whose name matches exactly; a null list or no match gives a null
        // category.
        fun category(name: String) = item.pollenData.orEmpty().firstOrNull { it?.name == name }?.category
        return Pollen(category("Tree"), category("Grass"), category("Ragweed"))
    }
}
