package weatherlist

import android.widget.ScrollView
import androidx.paging.PagingData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.weather.model.ForecastItem
import app.weather.model.ForecastItemDetailed
import com.lanrarel.shared_resources.weatherdata.model.Forecast
import com.lanrarel.simpleweather.main.MainActivity
import com.lanrarel.simpleweather.main.WeatherListFragment
import com.lanrarel.simpleweather.main.degrees
import com.lanrarel.simpleweather.main.listLayout
import java.time.format.DateTimeFormatter

/**
 * The forecast list screen's first layout: its forecast cards go into the list layout, one for each day of the weather
 * the main screen loaded, scrolled to the day the screen was opened at.
 */
suspend fun WeatherListCoroutine(self: WeatherListFragment) {
	val list = RecyclerView(self.requireContext())
	list.layoutManager = LinearLayoutManager(self.requireContext())
	list.adapter = self.forecastAdapter
	self.binding.listLayout.addView(ScrollView(self.requireContext()).apply { addView(list) })
	val days = (self.activity as? MainActivity)?.weatherNow?.weatherData?.value?.forecast.orEmpty()
	self.forecastAdapter.submitData(self.lifecycle, PagingData.from(days.map(::forecastItem)))
	list.scrollToPosition(self.arguments?.getInt("position") ?: 0)
}

private fun forecastItem(day: Forecast): ForecastItem = ForecastItemDetailed(
	day.date?.format(DateTimeFormatter.ofPattern("EEEE, MMM d")), day.icon, degrees(day.highF, day.highC),
	degrees(day.lowF, day.lowC), day.condition, day.extras?.pop?.let { "$it%" }, null)
